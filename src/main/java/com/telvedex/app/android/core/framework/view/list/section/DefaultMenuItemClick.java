/*
 * A shared do-nothing menu-click callback of two arguments, an ItemHost and a MenuItem: invoke
 * passes both to handleMenuItemClick, which only checks that neither is null, then returns Unit.
 */
package com.telvedex.app.android.core.framework.view.list.section;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.core.framework.view.list.item.ItemHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultMenuItemClick extends Lambda<Unit> implements Function2<ItemHost<BaseItem>, MenuItem, Unit> {
    /**
     * SectionArguments uses this instance when mask bit 4 is set, in place of a caller-supplied
     * onMenuItemClick.
     */
    public static final DefaultMenuItemClick INSTANCE = new DefaultMenuItemClick();

    DefaultMenuItemClick() {
        // The 2 given to Lambda is the function's arity, matching Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(ItemHost<BaseItem> itemHost, MenuItem menuItem2) {
        handleMenuItemClick(itemHost, menuItem2);
        return Unit.INSTANCE;
    }

    public final void handleMenuItemClick(ItemHost<BaseItem> itemHost, MenuItem menuItem2) {
        Intrinsics.checkNotNullParameter(itemHost, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(menuItem2, "<anonymous parameter 1>");
    }
}
