/*
 * Declares the app's feature flags: a readiness check plus callback observers for the autoplay and
 * create-button booleans.
 */
package com.telvedex.app.android.core.framework.abtest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FeatureFlags {
    boolean isInitialized();

    void observeAutoplayFlag(Function1<? super Boolean, Unit> callback);

    void observeCreateButtonFlag(Function1<? super Boolean, Unit> callback);
}
