/*
 * A shared no-op callback, the default confirm action for the offline delete dialog. It only
 * rejects a null dialog argument.
 */
package com.telvedex.app.android.extensions;

import com.telvedex.app.android.core.framework.dialog.DeleteConfirmationDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OfflineDialogsConfirmAction extends Lambda implements Function1 {

    public static final OfflineDialogsConfirmAction INSTANCE;
    static {
        INSTANCE = new OfflineDialogsConfirmAction();
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument to DeleteConfirmationDialog and returns Unit
        // after the typed call.
        invoke((DeleteConfirmationDialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(DeleteConfirmationDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    OfflineDialogsConfirmAction() {
        super(1);
    }
}
