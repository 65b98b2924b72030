/*
 * Lets a list row expose its model result and route menu selections to a click handler.
 * onMenuItemSelected always dispatches through getOnMenuItemClick, and that method's default
 * returns a handler that does nothing. So an implementer changes menu behaviour by overriding
 * getOnMenuItemClick alone.
 */
package com.telvedex.app.android.core.framework.view.list.item;

import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.result.ModelResult;
import com.telvedex.app.android.core.framework.DiffableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface ItemHost<T extends DiffableItem> {
  ModelResult<T> getItemMeta();

  default Function2<ItemHost<T>, MenuItem, Unit> getOnMenuItemClick() {
    return ItemHostKt.defaultOnMenuItemClick(this);
  }

  default void onMenuItemSelected(MenuItem menuItem) {
    ItemHostKt.dispatchMenuItemClick(this, menuItem);
  }

  final class ItemHostKt {
    public static <T extends DiffableItem> Function2<ItemHost<T>, MenuItem, Unit> defaultOnMenuItemClick(
        ItemHost<T> itemHost) {
      // The raw cast lets the one shared no-op instance serve hosts of every item type T.
      return (Function2) NoOpMenuItemClick.INSTANCE;
    }

    public static final <T extends DiffableItem> void dispatchMenuItemClick(
        ItemHost<T> itemHost,
        MenuItem menuItem2) {
      Intrinsics.checkNotNullParameter(menuItem2, "menuItem");
      itemHost.getOnMenuItemClick().invoke(itemHost, menuItem2);
    }
  }
}
