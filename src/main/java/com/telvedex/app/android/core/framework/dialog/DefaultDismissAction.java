/*
 * No-op zero-argument Kotlin function, held as a shared singleton; UpdateDialog uses it as its
 * dismiss callback until showWithCallbacks supplies a real one.
 */
package com.telvedex.app.android.core.framework.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultDismissAction extends Lambda<Unit> implements Function0<Unit> {

    public static final DefaultDismissAction INSTANCE = new DefaultDismissAction();

    DefaultDismissAction() {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
    }

    @Override
    public Unit invoke() {
        onDismiss();
        return Unit.INSTANCE;
    }

    public final void onDismiss() {
    }
}
