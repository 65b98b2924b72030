/*
 * Runs a block with a fragment's context and view, but only when both are present. Otherwise it
 * does nothing.
 */
package com.telvedex.app.android.extensions;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extensions for fragments
 */
public final class FragmentKt {

    public static final void withContextAndView(final Fragment runWithContextAndView, final Function2<? super Context, ? super View, Unit> block) {
        Intrinsics.checkNotNullParameter(runWithContextAndView, "$this$runWithContextAndView");
        Intrinsics.checkNotNullParameter((Object) block, "block");
        final View getView = runWithContextAndView.getView();
        final Context currentContext = runWithContextAndView.getContext();
        // Either can be null, for example before the fragment's view is created or when the
        // fragment is not attached. In that case the block is skipped with no error or callback.
        if (getView != null && currentContext != null) {
            block.invoke(currentContext, getView);
        }
    }
}
