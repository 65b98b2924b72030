/*
 * Declares the injector for OnboardingActivity. Its nested factory interface creates that injector
 * from a given activity instance.
 */
package com.telvedex.app.android.di.modules2;

import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;

import dagger.android.AndroidInjector;

/**
 * Onboarding activity subcomponent
 */
public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {

    interface OnboardingActivitySubcomponentBuilder extends AndroidInjector.Factory<OnboardingActivity> {
    }
}
