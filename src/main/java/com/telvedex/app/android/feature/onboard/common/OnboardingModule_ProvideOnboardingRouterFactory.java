/*
 * A Dagger factory for OnboardingRouter. Each get reads the current activity from its provider and
 * asks OnboardingModule for a router bound to it. The result passes through
 * checkNotNullFromProvides, which throws on null.
 */
package com.telvedex.app.android.feature.onboard.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingRouterFactory implements Factory<OnboardingRouter> {
    private final Provider<OnboardingActivity> activityProvider;
    private final OnboardingModule module;

    public OnboardingModule_ProvideOnboardingRouterFactory(OnboardingModule onboardingModule, Provider<OnboardingActivity> provider) {
        this.module = onboardingModule;
        this.activityProvider = provider;
    }

    @Override
    public OnboardingRouter get() {
        // Each call here yields a new OnboardingNavigator for the activity the provider returns.
        return provideOnboardingRouter(this.module, (OnboardingActivity) this.activityProvider.get());
    }

    public static OnboardingModule_ProvideOnboardingRouterFactory create(OnboardingModule onboardingModule, Provider<OnboardingActivity> provider) {
        return new OnboardingModule_ProvideOnboardingRouterFactory(onboardingModule, provider);
    }

    /**
     * This static form allows the router to be built without a factory instance.
     */
    public static OnboardingRouter provideOnboardingRouter(OnboardingModule onboardingModule, OnboardingActivity onboardingActivity) {
        return (OnboardingRouter) Preconditions.checkNotNullFromProvides(onboardingModule.provideOnboardingRouter(onboardingActivity));
    }
}
