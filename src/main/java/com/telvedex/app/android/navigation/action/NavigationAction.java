/*
 * Models four navigation requests as a sealed ActionCheck hierarchy, so callers can switch over a
 * closed set of subclasses, each wrapping the BaseItem it concerns. Every subclass reports itself
 * available and behaves as a value: two instances are equal, hash alike and print alike exactly
 * when they are the same subclass and hold equal items, null included.
 */
package com.telvedex.app.android.navigation.action;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.action.model.ActionCheck;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class NavigationAction implements ActionCheck permits NavigationAction.GoToStartNewTelvedex, NavigationAction.GoToArtist, NavigationAction.GoToAlbum, NavigationAction.GoToAddToPlaylist {
  /**
   * Every subclass constructor sets this, but no method here reads it; each subclass keeps its own
   * copy of the same item, and getBaseItem, equals, hashCode and toString use that copy.
   */
  private final BaseItem baseItem;

  private NavigationAction(BaseItem baseItem) {
    this.baseItem = baseItem;
  }

  /**
   * Subclasses call this form with a null marker, which is ignored; the item goes on to the
   * private constructor.
   */
  public NavigationAction(BaseItem baseItem, DefaultConstructorMarker marker) {
    this(baseItem);
  }

  public static final class GoToStartNewTelvedex extends NavigationAction {
    private final BaseItem baseItem;
	 /**
	  * Always true, so isAvailable() reports every GoToStartNewTelvedex as available.
	  */
	 private final boolean handled = true;

    /**
     * The same reference goes to the base and to this class's field, so both hold the identical
     * item; null is accepted and reaches equality and hashing below.
     */
    public GoToStartNewTelvedex(BaseItem baseItem) {
      super(baseItem, null);
      this.baseItem = baseItem;
    }

	 @Override
	 public boolean isAvailable() {
		 return this.handled;
	 }

    public BaseItem getBaseItem() {
      return this.baseItem;
    }

    @Override
    public boolean equals(Object obj) {
      // Identity gives true at once; otherwise the other object must be a GoToStartNewTelvedex
      // whose item matches under Intrinsics.areEqual, which treats two nulls as equal, so two
      // instances built with null are equal while a GoToArtist holding the same item never is.
      if (this != obj) {
        if (obj instanceof GoToStartNewTelvedex) {
          GoToStartNewTelvedex other = (GoToStartNewTelvedex)obj;
          if (Intrinsics.areEqual(getBaseItem(), other.getBaseItem())) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      BaseItem baseItem = getBaseItem();
      // Uses the item's own hash, or 0 for null, so instances that are equal under equals also
      // hash alike, as HashMap and HashSet require.
      return (baseItem != null) ? baseItem.hashCode() : 0;
    }

    @Override
    public String toString() {
      // Calls the item's toString, so a null item prints as baseItem=null.
      return "GoToStartNewTelvedex(baseItem=" + getBaseItem() + ")";
    }
  }

  /**
   * Same shape as GoToStartNewTelvedex: always available, and equal to another instance only by
   * item.
   */
  public static final class GoToArtist extends NavigationAction {
    private final BaseItem baseItem;
	 private final boolean handled = true;

    public GoToArtist(BaseItem baseItem) {
      super(baseItem, null);
      this.baseItem = baseItem;
    }

	 @Override
	 public boolean isAvailable() {
		 // Returns the constant field, so a GoToArtist is available whatever its item, null
		 // included.
		 return handled;
	 }

    public BaseItem getBaseItem() {
      return this.baseItem;
    }

    @Override
    public boolean equals(Object obj) {
      // Identity, then exact type, then a null-safe item comparison; a GoToAlbum wrapping the same
      // item is not equal.
      if (this != obj) {
        if (obj instanceof GoToArtist) {
          GoToArtist other = (GoToArtist)obj;
          if (Intrinsics.areEqual(getBaseItem(), other.getBaseItem())) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      BaseItem baseItem = getBaseItem();
      return (baseItem != null) ? baseItem.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "GoToArtist(baseItem=" + getBaseItem() + ")";
    }
  }

  /**
   * Same shape as GoToStartNewTelvedex: always available, and equal to another instance only by
   * item.
   */
  public static final class GoToAlbum extends NavigationAction {
    private final BaseItem baseItem;
	 private final boolean handled = true;

    public GoToAlbum(BaseItem baseItem) {
      super(baseItem, null);
      this.baseItem = baseItem;
    }

	 @Override
	 public boolean isAvailable() {
		 return handled;
	 }

    public BaseItem getBaseItem() {
      return this.baseItem;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof GoToAlbum) {
          GoToAlbum other = (GoToAlbum)obj;
          if (Intrinsics.areEqual(getBaseItem(), other.getBaseItem())) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      BaseItem baseItem = getBaseItem();
      return (baseItem != null) ? baseItem.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "GoToAlbum(baseItem=" + getBaseItem() + ")";
    }
  }

  /**
   * Same shape as GoToStartNewTelvedex: always available, and equal to another instance only by
   * item.
   */
  public static final class GoToAddToPlaylist extends NavigationAction {
    private final BaseItem baseItem;
	 private final boolean handled = true;

    public GoToAddToPlaylist(BaseItem baseItem) {
      super(baseItem, null);
      this.baseItem = baseItem;
    }

	 @Override
	 public boolean isAvailable() {
		 return handled;
	 }

    public BaseItem getBaseItem() {
      return this.baseItem;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof GoToAddToPlaylist) {
          GoToAddToPlaylist other = (GoToAddToPlaylist)obj;
          if (Intrinsics.areEqual(getBaseItem(), other.getBaseItem())) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      BaseItem baseItem = getBaseItem();
      return (baseItem != null) ? baseItem.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "GoToAddToPlaylist(baseItem=" + getBaseItem() + ")";
    }
  }
}
