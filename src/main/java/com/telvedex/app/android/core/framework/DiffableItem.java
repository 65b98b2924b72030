/*
 * Lets list items report whether two instances stand for the same entry. A shared comparator adds
 * null-safe checks for identity and content. In each check two nulls count as equal and a single
 * null as different. Identity uses isSameItemAs for DiffableItems, except that any two app headers
 * always match. Objects that are not DiffableItems fall back to equals.
 */
package com.telvedex.app.android.core.framework;

import com.telvedex.app.android.api.v1.model.BaseItem;

import kotlin.jvm.internal.Intrinsics;

public interface DiffableItem {
  /**
   * Single shared comparator instance; its constructor is private, so every caller uses this one.
   */
  public static final DiffableItem.DiffableItemComparator COMPARATOR = DiffableItem.DiffableItemComparator.INSTANCE;

  boolean isSameItemAs(DiffableItem diff);

  public static final class DiffableItemComparator {
    static final DiffableItemComparator INSTANCE = new DiffableItemComparator();

    private DiffableItemComparator() {
    }

    /**
     * Content comparison goes through Intrinsics.areEqual, whereas identity below uses isSameItemAs.
     */
    public final <T extends DiffableItem> boolean areNullSafeSameContent(T item1, T item2) {
      if (item1 == null && item2 == null) {
        return true;
      }
      if (item1 == null || item2 == null) {
        return false;
      }
      return Intrinsics.areEqual(item1, item2);
    }

    public final boolean areNullSafeEqual(Object item1, Object item2) {
      if (item1 == null && item2 == null) {
        return true;
      }
      if (item1 == null || item2 == null) {
        return false;
      }
      return Intrinsics.areEqual(item1, item2);
    }

    /**
     * Any two items that BaseItem.CREATOR types as APP_HEADER match at once, before the null
     * checks or isSameItemAs are reached.
     */
    public final <T extends DiffableItem> boolean areSameItemWithHeaders(T item1, T item2) {
      BaseItem.CREATOR creator = BaseItem.CREATOR;
      BaseItem.Type typeOf = creator.typeOf(item1);
      BaseItem.Type type = BaseItem.Type.APP_HEADER;
      if (typeOf == type && creator.typeOf(item2) == type) {
        return true;
      }
      if (item1 == null && item2 == null) {
        return true;
      }
      if (item1 != null && item2 != null) {
        return item1.isSameItemAs(item2);
      }
      return false;
    }

    /**
     * Header-aware identity applies only when both objects are DiffableItems. Mixed or plain pairs
     * use equals, so a DiffableItem against a String is false unless the item's equals says
     * otherwise.
     */
    public final boolean areNullSafeSameItem(Object item1, Object item2) {
      if (item1 == null && item2 == null) {
        return true;
      }
      if (item1 != null && item2 != null) {
        boolean firstIsDiffable = item1 instanceof DiffableItem;
        if (firstIsDiffable == item2 instanceof DiffableItem) {
          if (firstIsDiffable) {
            return areSameItemWithHeaders((DiffableItem) item1, (DiffableItem) item2);
          }
          return areNullSafeEqual(item1, item2);
        }
        return areNullSafeEqual(item1, item2);
      }
      return false;
    }
  }
}
