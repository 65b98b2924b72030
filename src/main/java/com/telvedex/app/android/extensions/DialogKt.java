package com.telvedex.app.android.extensions;

import com.telvedex.app.android.core.framework.dialog.ErrorDialog;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;

import k.j0.d.m_2;

/**
 * Dialog extensions
 */
public final class DialogKt {

    /**
     * Builds and shows a new ErrorDialog on every call. isError is forwarded unchanged.
     */
    public static final void showMessageDialog(final BaseActivity baseActivity, final String title, final String message, final boolean isError) {
        m_2.f(baseActivity, "$this$showDialog");
        m_2.f(title, "title");
        m_2.f(message, "description");
        new ErrorDialog(baseActivity, title, message, null, isError, 8, null).show();
    }
}
