/*
 * A no-argument function object that builds a new OnboardViewModel from the captured application
 * on each call. OnboardingModule wraps it in a ViewModelFactory.
 */
package com.telvedex.app.android.feature.onboard.common;

import com.telvedex.app.android.core.framework.BaseApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OnboardViewModelFactory extends Lambda<OnboardViewModel> implements Function0<OnboardViewModel> {
    final /* synthetic */ BaseApplication $application;

    OnboardViewModelFactory(BaseApplication baseApplication) {
        super(0);
        this.$application = baseApplication;
    }

    @Override
    public final OnboardViewModel invoke() {
        // A fresh instance is returned on each call. Reuse across calls comes from
        // ViewModelProvider, not from this lambda.
        return new OnboardViewModel(this.$application);
    }
}
