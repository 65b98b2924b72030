/*
 * Wraps a Kotlin Function0 as a Runnable whose run invokes it and discards the returned value.
 */
package com.telvedex.app.android.core.framework.binding.recyclerview;

import kotlin.jvm.functions.Function0;

final class InvokeRunnableAlt implements Runnable {
    private final Function0 action;

    @Override
    public final void run() {
        this.action.invoke();
    }

    InvokeRunnableAlt(Function0 action) {
        this.action = action;
    }
}
