/*
 * No-op single-argument Kotlin function that takes an Exception and ignores it; UpdateDialog uses
 * the singleton as its update-failure callback until showWithCallbacks replaces it.
 */
package com.telvedex.app.android.core.framework.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultFailureListener extends Lambda<Unit> implements Function1<Exception, Unit> {

    public static final DefaultFailureListener INSTANCE = new DefaultFailureListener();

    DefaultFailureListener() {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
    }

    @Override
    public Unit invoke(Exception it) {
        handleFailure(it);
        return Unit.INSTANCE;
    }

    public final void handleFailure(Exception it) {
    }
}
