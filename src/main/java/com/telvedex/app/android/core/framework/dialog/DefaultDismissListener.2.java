package com.telvedex.app.android.core.framework.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * No-op dismiss callback used until a caller supplies one. The single shared instance holds no
 * state.
 */
final class DefaultDismissListener extends Lambda<Unit> implements Function1<TextInputDialog, Unit> {

    public static final DefaultDismissListener INSTANCE = new DefaultDismissListener();

    DefaultDismissListener() {
        super(1);
    }

    @Override
    public Unit invoke(TextInputDialog it) {
        handleDismiss(it);
        return Unit.INSTANCE;
    }

    public final void handleDismiss(TextInputDialog it) {
    }
}
