/*
 * Same shape as ClearCallback: a no-op Kotlin Function0 of arity zero that returns Unit.INSTANCE
 * and is shared through one static INSTANCE; the ViewModel constructor reads it.
 */
package com.telvedex.app.android.core.framework.video;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultCallback extends Lambda implements Function0 {

    DefaultCallback() {
        super(0);
    }


    public final void invokeUnit() {
    }

    @NonNull
    @Override
    public Object invoke() {
        this.invokeUnit();
        return Unit.INSTANCE;
    }


    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
