/*
 * A shared do-nothing click handler: invoking it checks that its ListItem argument is non-null and
 * returns Unit. StandardListItem falls back to it when no click callback is given.
 */
package com.telvedex.app.android.core.framework.view.list.standard;

import com.telvedex.app.android.core.framework.view.list.item.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyOnClick extends Lambda implements Function1 {
    public static final EmptyOnClick INSTANCE = new EmptyOnClick();

    public final void onClick(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "it");
    }

    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object obj) {
        onClick((ListItem) obj);
        return Unit.INSTANCE;
    }

    EmptyOnClick() {
        // The arity of 1 passed to Lambda matches the single argument of Function1.
        super(1);
    }
}
