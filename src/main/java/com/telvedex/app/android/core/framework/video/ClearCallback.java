/*
 * A stateless Kotlin zero-argument function whose invoke does nothing and returns Unit.INSTANCE;
 * super(0) declares arity zero, and callers share the single INSTANCE.
 */
package com.telvedex.app.android.core.framework.video;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearCallback extends Lambda implements Function0 {

    ClearCallback() {
        super(0);
    }


    public final void invokeUnit() {
    }

    @NonNull
    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }


    public static final ClearCallback INSTANCE = new ClearCallback();
}
