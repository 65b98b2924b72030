package com.telvedex.app.android.core.framework.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The default dismiss callback for ErrorDialog. It accepts the dialog and does nothing.
 */
final class DefaultDismissListener extends Lambda implements Function1 {
    public static final DefaultDismissListener INSTANCE;

    DefaultDismissListener() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        onDismissed((ErrorDialog) dialog);
        return Unit.INSTANCE;
    }

    public final void onDismissed(ErrorDialog it) {
        // The only effect is the non-null check on the dialog.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    static {
        INSTANCE = new DefaultDismissListener();
    }
}
