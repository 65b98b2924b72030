/*
 * Shows an ErrorDialog on the given activity with a title, a message and an error flag.
 */
package com.telvedex.app.android.extensions;

import com.telvedex.app.android.core.framework.dialog.ErrorDialog;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog extensions
 */
public final class DialogKt {

    public static final void showMessageDialog(final BaseActivity baseActivity, final String title, final String message, final boolean isError) {
        Intrinsics.checkNotNullParameter(baseActivity, "$this$showDialog");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "description");
        // The null and 8 arguments are passed to ErrorDialog as they stand. The dialog is shown as
        // soon as it is constructed.
        new ErrorDialog(baseActivity, title, message, null, isError, 8, null).show();
    }
}
