package com.telvedex.app.android.feature.telvedex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op set by resetErrorCallback, so a later code-550 failure triggers nothing.
 */
final class TelvedexViewModel2$resetErrorCallback$1 extends Lambda implements Function0<Unit> {
    public static final TelvedexViewModel2$resetErrorCallback$1 INSTANCE = new TelvedexViewModel2$resetErrorCallback$1();

    TelvedexViewModel2$resetErrorCallback$1() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
