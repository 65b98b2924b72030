/*
 * Defines the events dispatched to the me screen's store, each carrying the list state current
 * when it was raised plus any payload. Load and Refresh carry only that state, while ShowAll,
 * FindMusic and ClickMenuItem add a creation timestamp. ClickMenuItem and GoToFeedItem also expose
 * their payload through the menu-item and source interfaces. Every subclass except the singleton
 * Init implements value equality over all its fields, so events with identical contents compare
 * equal and hash alike.
 */
package com.telvedex.app.android.feature.me.domain;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.ui.SourceProvider;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuItemSource;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.result.SectionResult;

public abstract class MeEvent
{
  /**
   * Ignores currentState. Each subclass stores its own copy and exposes it through
   * getCurrentState, which equality and hashing use.
   */
  private MeEvent(MeListState currentState) {}

  /**
   * Public route to the private constructor that takes an extra marker, which is never read. Every
   * subclass here passes null for it.
   */
  public MeEvent(MeListState currentState, kotlin.jvm.internal.DefaultConstructorMarker marker)
  {
    this(currentState);
  }

  public static final class Init
    extends MeEvent
  {
    /**
     * Shared singleton with no payload that always starts from ListIdle. Init does not override
     * equals, so identity comparison applies, and with only one instance every Init equals every
     * other.
     */
    public static final Init instance = new Init();

    private Init()
    {
      super(MeListState.ListIdle.INSTANCE, null);
    }
  }

  public static final class Load
    extends MeEvent
  {
    private final MeListState currentState;

    public Load(MeListState currentState)
    {
      super(currentState, null);
      this.currentState = currentState;
    }

    public MeListState getCurrentState()
    {
      return this.currentState;
    }

    @Override
    public boolean equals(Object o)
    {
      // The same instance short-circuits to true. Otherwise the other object must be a Load whose
      // state matches under areEqual, which treats two nulls as equal.
      if (this != o) {
        if (o instanceof MeEvent.Load) {
          MeEvent.Load other = (MeEvent.Load) o;
          if (kotlin.jvm.internal.Intrinsics.areEqual(getCurrentState(), other.getCurrentState())) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode()
    {
      MeListState state = getCurrentState();
      // A null state hashes to 0, consistent with areEqual treating two null states as equal.
      return state != null ? state.hashCode() : 0;
    }

    @Override
    public String toString()
    {
      return "Load(currentState=" + getCurrentState() + ")";
    }
  }

  /**
   * Same shape as Load but a distinct type, so a Load and a Refresh with the same state are never
   * equal.
   */
  public static final class Refresh
    extends MeEvent
  {
    private final MeListState currentState;

    public Refresh(MeListState currentState)
    {
      super(currentState, null);
      this.currentState = currentState;
    }

    public MeListState getCurrentState()
    {
      return this.currentState;
    }

    @Override
    public boolean equals(Object o)
    {
      if (this != o) {
        if (o instanceof MeEvent.Refresh) {
          MeEvent.Refresh other = (MeEvent.Refresh) o;
          if (kotlin.jvm.internal.Intrinsics.areEqual(getCurrentState(), other.getCurrentState())) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode()
    {
      MeListState state = getCurrentState();
      return state != null ? state.hashCode() : 0;
    }

    @Override
    public String toString()
    {
      return "Refresh(currentState=" + getCurrentState() + ")";
    }
  }

  public static final class ShowAll
    extends MeEvent
  {
    private final MeListState currentState;
    private final SectionResult sectionResult;
    /**
     * Holds the current time in milliseconds when the caller relies on the default, otherwise the
     * value given. Because it takes part in equality, two events for the same section and state
     * built at different moments stay distinct.
     */
    private final long timestamp;

    // Kotlin default-argument constructor: bit 4 of the mask selects the current time as timestamp.
    public ShowAll(MeListState currentState, SectionResult sectionResult, long timestamp, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker)
    {
      this(currentState, sectionResult, (mask & 4) != 0 ? System.currentTimeMillis() : timestamp);
    }

    public ShowAll(MeListState currentState, SectionResult sectionResult, long timestamp)
    {
      super(currentState, null);
      this.currentState = currentState;
      this.sectionResult = sectionResult;
      this.timestamp = timestamp;
    }

    public MeListState getCurrentState()
    {
      return this.currentState;
    }

    public final SectionResult getSectionResult()
    {
      return this.sectionResult;
    }

    @Override
    public boolean equals(Object o)
    {
      if (this != o) {
        if (o instanceof MeEvent.ShowAll) {
          MeEvent.ShowAll other = (MeEvent.ShowAll) o;
          if (kotlin.jvm.internal.Intrinsics.areEqual(getCurrentState(), other.getCurrentState()) && kotlin.jvm.internal.Intrinsics.areEqual(sectionResult, other.sectionResult) && timestamp == other.timestamp) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode()
    {
      MeListState state = getCurrentState();
      int result = (state != null ? state.hashCode() : 0) * 31;
      SectionResult section = sectionResult;
      // Combines the fields with multiplier 31. For example, state hash 1, section hash 2 and
      // timestamp 0 give (1*31 + 2)*31 + 0 = 1023. Long.hashCode folds the upper and lower 32 bits
      // of the timestamp with XOR.
      return (result + (section != null ? section.hashCode() : 0)) * 31 + Long.hashCode(timestamp);
    }

    @Override
    public String toString()
    {
      return "ShowAll(currentState=" + getCurrentState() + ", sectionResult=" + sectionResult + ", timestamp=" + timestamp + ")";
    }
  }

  /**
   * Carries nothing beyond state and timestamp, so only the timestamp distinguishes repeated
   * events raised from the same state.
   */
  public static final class FindMusic
    extends MeEvent
  {
    private final MeListState currentState;
    private final long timestamp;

    // Kotlin default-argument constructor: bit 2 of the mask selects the current time as timestamp.
    public FindMusic(MeListState currentState, long timestamp, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker)
    {
      this(currentState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
    }

    public FindMusic(MeListState currentState, long timestamp)
    {
      super(currentState, null);
      this.currentState = currentState;
      this.timestamp = timestamp;
    }

    public MeListState getCurrentState()
    {
      return this.currentState;
    }

    @Override
    public boolean equals(Object o)
    {
      if (this != o) {
        if (o instanceof MeEvent.FindMusic) {
          MeEvent.FindMusic other = (MeEvent.FindMusic) o;
          if (kotlin.jvm.internal.Intrinsics.areEqual(getCurrentState(), other.getCurrentState()) && timestamp == other.timestamp) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode()
    {
      MeListState state = getCurrentState();
      // Example: state hash 5 and timestamp 1 give 5*31 + 1 = 156. A null state contributes 0.
      return (state != null ? state.hashCode() : 0) * 31 + Long.hashCode(timestamp);
    }

    @Override
    public String toString()
    {
      return "FindMusic(currentState=" + getCurrentState() + ", timestamp=" + timestamp + ")";
    }
  }

  /**
   * Implements MenuItemSource, so handlers can read the chosen menu entry and the item it applies
   * to directly from the event.
   */
  public static final class ClickMenuItem
    extends MeEvent
    implements MenuItemSource
  {
    private final BaseItem baseItem;
    private final MeListState currentState;
    private final MenuItem menuItem;
    private final long timestamp;

    // Kotlin default-argument constructor: bit 8 of the mask selects the current time as timestamp.
    public ClickMenuItem(MeListState currentState, MenuItem menuItem, BaseItem baseItem, long timestamp, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker)
    {
      this(currentState, menuItem, baseItem, (mask & 8) != 0 ? System.currentTimeMillis() : timestamp);
    }

    public ClickMenuItem(MeListState currentState, MenuItem menuItem, BaseItem baseItem, long timestamp)
    {
      super(currentState, null);
      this.currentState = currentState;
      this.menuItem = menuItem;
      this.baseItem = baseItem;
      this.timestamp = timestamp;
    }

    @Override
    public BaseItem getBaseItem()
    {
      return this.baseItem;
    }

    public MeListState getCurrentState()
    {
      return this.currentState;
    }

    @Override
    public MenuItem getMenuItem()
    {
      return this.menuItem;
    }

    @Override
    public boolean equals(Object o)
    {
      if (this != o) {
        if (o instanceof MeEvent.ClickMenuItem) {
          MeEvent.ClickMenuItem other = (MeEvent.ClickMenuItem) o;
          // Every field must match: the three references through areEqual, which accepts two
          // nulls, and the timestamp by value.
          if (kotlin.jvm.internal.Intrinsics.areEqual(getCurrentState(), other.getCurrentState()) && kotlin.jvm.internal.Intrinsics.areEqual(getMenuItem(), other.getMenuItem()) && kotlin.jvm.internal.Intrinsics.areEqual(getBaseItem(), other.getBaseItem()) && timestamp == other.timestamp) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode()
    {
      MeListState state = getCurrentState();
      int result = (state != null ? state.hashCode() : 0) * 31;
      MenuItem item = getMenuItem();
      result = (result + (item != null ? item.hashCode() : 0)) * 31;
      BaseItem base = getBaseItem();
      // Folds state, menu item, base item and timestamp in that order with multiplier 31. Null
      // references count as 0, and reordering the steps would change every hash.
      return (result + (base != null ? base.hashCode() : 0)) * 31 + Long.hashCode(timestamp);
    }

    @Override
    public String toString()
    {
      return "ClickMenuItem(currentState=" + getCurrentState() + ", menuItem=" + getMenuItem() + ", baseItem=" + getBaseItem() + ", timestamp=" + timestamp
          + ")";
    }
  }

  /**
   * Implements SourceProvider by returning its ItemResult from getSource. Unlike ShowAll,
   * FindMusic and ClickMenuItem, it has no timestamp, so two events for the same item and state
   * are equal.
   */
  public static final class GoToFeedItem
    extends MeEvent
    implements SourceProvider
  {
    private final MeListState currentState;
    private final ItemResult itemResult;

    public GoToFeedItem(MeListState currentState, ItemResult itemResult)
    {
      super(currentState, null);
      this.currentState = currentState;
      this.itemResult = itemResult;
    }

    public MeListState getCurrentState()
    {
      return this.currentState;
    }

    @Override
    public ItemResult getSource()
    {
      return this.itemResult;
    }

    @Override
    public boolean equals(Object o)
    {
      if (this != o) {
        if (o instanceof MeEvent.GoToFeedItem) {
          MeEvent.GoToFeedItem other = (MeEvent.GoToFeedItem) o;
          if (kotlin.jvm.internal.Intrinsics.areEqual(getCurrentState(), other.getCurrentState()) && kotlin.jvm.internal.Intrinsics.areEqual(getSource(), other.getSource())) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode()
    {
      MeListState state = getCurrentState();
      int result = (state != null ? state.hashCode() : 0) * 31;
      ItemResult item = getSource();
      // With no timestamp term, the last step adds the item hash without a further multiplication
      // by 31.
      return result + (item != null ? item.hashCode() : 0);
    }

    @Override
    public String toString()
    {
      return "GoToFeedItem(currentState=" + getCurrentState() + ", itemResult=" + getSource() + ")";
    }
  }
}
