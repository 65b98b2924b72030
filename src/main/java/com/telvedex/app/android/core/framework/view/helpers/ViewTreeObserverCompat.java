/*
 * Removes a global layout listener from a ViewTreeObserver through the platform removal call.
 */
package com.telvedex.app.android.core.framework.view.helpers;

import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTreeObserverCompat {
    public static final void removeGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        Intrinsics.checkNotNullParameter(viewTreeObserver, "$this$compatRemoveOnGlobalLayoutListener");
        Intrinsics.checkNotNullParameter(onGlobalLayoutListener, "onGlobalLayoutListener");
        // The platform call throws IllegalStateException when this observer is no longer alive, so
        // it needs an observer freshly taken from the view.
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }
}
