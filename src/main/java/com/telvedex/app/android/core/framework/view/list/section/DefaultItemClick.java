/*
 * A shared do-nothing item-click callback: invoke passes the ListItem to handleItemClick, which
 * only rejects null and returns, so invoke always yields Unit.
 */
package com.telvedex.app.android.core.framework.view.list.section;

import com.telvedex.app.android.core.framework.view.list.item.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultItemClick extends Lambda<Unit> implements Function1<ListItem, Unit> {
    /**
     * SectionArguments falls back to this single instance when mask bit 1 is set.
     */
    public static final DefaultItemClick INSTANCE = new DefaultItemClick();

    DefaultItemClick() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ListItem listItem) {
        handleItemClick(listItem);
        return Unit.INSTANCE;
    }

    public final void handleItemClick(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "it");
    }
}
