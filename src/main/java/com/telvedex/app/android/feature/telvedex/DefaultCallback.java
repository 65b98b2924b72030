package com.telvedex.app.android.feature.telvedex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starting error callback, a no-op until startObserving installs a real one.
 */
final class TelvedexViewModel2$defaultFun$1 extends Lambda implements Function0<Unit> {
    public static final TelvedexViewModel2$defaultFun$1 INSTANCE = new TelvedexViewModel2$defaultFun$1();

    TelvedexViewModel2$defaultFun$1() {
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
