/*
 * Provides a shared menu-click handler typed for BaseItem hosts that does nothing beyond rejecting
 * null arguments. The section Arguments use it as their default onMenuItemClick, while ItemHost's
 * own default is NoOpMenuItemClick.
 */
package com.telvedex.app.android.core.framework.view.list.item;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.menu.action.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpMenuItemHandler extends Lambda<Unit> implements Function2<ItemHost<BaseItem>, MenuItem, Unit> {
  public static final NoOpMenuItemHandler INSTANCE;

  static {
    NoOpMenuItemHandler menuItemHandler = new NoOpMenuItemHandler();
    INSTANCE = menuItemHandler;
  }

  NoOpMenuItemHandler() {
    super(2);
  }

  @Override
  public Unit invoke(ItemHost<BaseItem> itemHost, MenuItem menuItem2) {
    handle(itemHost, menuItem2);
    return Unit.INSTANCE;
  }

  public final void handle(ItemHost<BaseItem> itemHost, MenuItem menuItem2) {
    // The checks throw if either argument is null, even though neither is used.
    Intrinsics.checkNotNullParameter(itemHost, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(menuItem2, "<anonymous parameter 1>");
  }
}
