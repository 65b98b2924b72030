package com.telvedex.app.android.extensions;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import k.c0;
import k.j0.c.p;
import k.j0.d.m_2;

/**
 * Extensions for fragments
 */
public final class FragmentKt {

    public static final void withContextAndView(final Fragment runWithContextAndView, final p<? super Context, ? super View, c0> block) {
        m_2.f(runWithContextAndView, "$this$runWithContextAndView");
        m_2.f((Object) block, "block");
        final View getView = runWithContextAndView.getView();
        final Context currentContext = runWithContextAndView.getContext();
        // The block is skipped silently when the fragment has no view or no context, as before its
        // view exists or after it is destroyed.
        if (getView != null && currentContext != null) {
            block.invoke(currentContext, getView);
        }
    }
}
