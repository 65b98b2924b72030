/*
 * Sealed set of two share actions, each holding the item it acts on and offering availability and
 * value equality. Both start with handled false, and no method here changes it, so isAvailable
 * returns false for every instance. DeleteShare compares both its feed item and its
 * ItemStateSource, while ShareToFeed compares only its item.
 */
package com.telvedex.app.android.share.action;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.action.ItemStateSource;
import com.telvedex.app.android.action.model.ActionCheck;
import com.telvedex.app.android.feature.feed.FeedItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class ShareAction implements ActionCheck permits ShareAction.DeleteShare, ShareAction.ShareToFeed {
  /**
   * Each subclass passes its item in here, but no method reads it; the subclasses keep and use
   * their own field.
   */
  private final BaseItem baseItem;

  private ShareAction(BaseItem baseItem) {
    this.baseItem = baseItem;
  }

  public ShareAction(BaseItem baseItem, DefaultConstructorMarker marker) {
    this(baseItem);
  }

  public static final class DeleteShare extends ShareAction {
    private final FeedItem item;

    private final ItemStateSource shareActionDialogProvider;

    private boolean handled = false;

    public DeleteShare(FeedItem item, ItemStateSource shareActionDialogProvider) {
      // The FeedItem is passed on as the base's BaseItem, so FeedItem must be a BaseItem subtype.
      super(item, null);
      this.item = item;
      this.shareActionDialogProvider = shareActionDialogProvider;
    }

    @Override
    public boolean isAvailable() {
      return this.handled;
    }

    public FeedItem getItem() {
      return this.item;
    }

    public final ItemStateSource getShareActionDialogProvider() {
      return this.shareActionDialogProvider;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof DeleteShare) {
          DeleteShare other = (DeleteShare)obj;
          // Both fields must match, null-safely, so two DeleteShare objects for the same item but
          // with different providers are not equal.
          if (Intrinsics.areEqual(getItem(), other.getItem()) && Intrinsics.areEqual(this.shareActionDialogProvider, other.shareActionDialogProvider)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      FeedItem item = getItem();
      int result = (item != null) ? item.hashCode() : 0;
      // Standard 31 combination: an item hash of 7 and a provider hash of 3 give 7*31+3 = 220; a
      // null item adds 0, giving 3.
      result *= 31;
      ItemStateSource provider = this.shareActionDialogProvider;
      return result + ((provider != null) ? provider.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "DeleteShare(item=" + getItem() + ", shareActionDialogProvider=" + this.shareActionDialogProvider + ")";
    }
  }

  public static final class ShareToFeed extends ShareAction {
    private final BaseItem item;

    private boolean handled = false;

    public ShareToFeed(BaseItem item) {
      super(item, null);
      this.item = item;
    }

    @Override
    public boolean isAvailable() {
      return this.handled;
    }

    public BaseItem getItem() {
      return this.item;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ShareToFeed) {
          ShareToFeed other = (ShareToFeed)obj;
          if (Intrinsics.areEqual(getItem(), other.getItem())) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      BaseItem item = getItem();
      return (item != null) ? item.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ShareToFeed(item=" + getItem() + ")";
    }
  }
}
