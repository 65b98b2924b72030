/*
 * Adapts a one-argument function into a click listener, handing the clicked view to the function
 * on each click.
 */
package com.telvedex.app.android.core.framework.view.helpers;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionClickListener implements View.OnClickListener {
    private final Function1 callback;

    FunctionClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The function's return value is only checked for null and is otherwise unused.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(view), "invoke(...)");
    }
}
