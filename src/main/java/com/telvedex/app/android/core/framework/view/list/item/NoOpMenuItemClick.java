/*
 * Provides a shared menu-click handler for hosts of any item type that does nothing beyond
 * rejecting null arguments. ItemHost's default getOnMenuItemClick returns it.
 */
package com.telvedex.app.android.core.framework.view.list.item;

import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.core.framework.DiffableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpMenuItemClick extends Lambda<Unit> implements Function2<ItemHost<? extends DiffableItem>, MenuItem, Unit> {
  public static final NoOpMenuItemClick INSTANCE;

  static {
    NoOpMenuItemClick menuItemClick = new NoOpMenuItemClick();
    INSTANCE = menuItemClick;
  }

  NoOpMenuItemClick() {
    // Arity 2 matches the host and menu item arguments.
    super(2);
  }

  @Override
  public Unit invoke(ItemHost<? extends DiffableItem> itemHost, MenuItem menuItem2) {
    handle(itemHost, menuItem2);
    return Unit.INSTANCE;
  }

  public final void handle(ItemHost<? extends DiffableItem> itemHost, MenuItem menuItem) {
    // Neither argument is used, yet the checks still throw if either is null.
    Intrinsics.checkNotNullParameter(itemHost, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(menuItem, "<anonymous parameter 1>");
  }
}
