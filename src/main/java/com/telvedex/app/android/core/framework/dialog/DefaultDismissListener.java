package com.telvedex.app.android.core.framework.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The default dismiss callback for ErrorDialog and TextInputDialog, used until a caller supplies
 * one. It accepts the dialog and does nothing; the single shared instance holds no state.
 */
final class DefaultDismissListener extends Lambda implements Function1 {
    public static final DefaultDismissListener INSTANCE;

    DefaultDismissListener() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        if (dialog instanceof TextInputDialog) {
            handleDismiss((TextInputDialog) dialog);
        } else {
            onDismissed((ErrorDialog) dialog);
        }
        return Unit.INSTANCE;
    }

    public final void handleDismiss(TextInputDialog it) {
    }

    public final void onDismissed(ErrorDialog it) {
        // The only effect is the non-null check on the dialog.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    static {
        INSTANCE = new DefaultDismissListener();
    }
}
