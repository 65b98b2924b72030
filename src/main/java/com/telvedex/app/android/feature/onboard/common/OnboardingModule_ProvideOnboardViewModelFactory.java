/*
 * A Dagger factory that supplies OnboardViewModel. Each get reads the ViewModelFactory and
 * activity providers and hands both to OnboardingModule.provideViewModel. The static helper passes
 * the module's result through checkNotNullFromProvides, which throws if the module returned null.
 */
package com.telvedex.app.android.feature.onboard.common;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardViewModelFactory implements Factory<OnboardViewModel> {
    private final Provider<OnboardingActivity> activityProvider;
    private final Provider<ViewModelFactory<OnboardViewModel>> factoryProvider;
    private final OnboardingModule module;

    public OnboardingModule_ProvideOnboardViewModelFactory(OnboardingModule onboardingModule, Provider<ViewModelFactory<OnboardViewModel>> provider, Provider<OnboardingActivity> provider2) {
        this.module = onboardingModule;
        this.factoryProvider = provider;
        this.activityProvider = provider2;
    }

    @Override
    public OnboardViewModel get() {
        // Both providers are read on every call. ViewModelProvider inside the module keeps the
        // view model instance per activity.
        return provideViewModel(this.module, (ViewModelFactory) this.factoryProvider.get(), (OnboardingActivity) this.activityProvider.get());
    }

    public static OnboardingModule_ProvideOnboardViewModelFactory create(OnboardingModule onboardingModule, Provider<ViewModelFactory<OnboardViewModel>> provider, Provider<OnboardingActivity> provider2) {
        // Only stores its arguments; no provider is read until get.
        return new OnboardingModule_ProvideOnboardViewModelFactory(onboardingModule, provider, provider2);
    }

    public static OnboardViewModel provideViewModel(OnboardingModule onboardingModule, ViewModelFactory<OnboardViewModel> viewModelFactory, OnboardingActivity onboardingActivity) {
        // A null from the module turns into an exception here instead of reaching the injected
        // field.
        return (OnboardViewModel) Preconditions.checkNotNullFromProvides(onboardingModule.provideViewModel(viewModelFactory, onboardingActivity));
    }
}
