/*
 * A Dagger factory for the onboarding ViewModelFactory. Each get reads the application from its
 * provider and has OnboardingModule build a factory that creates OnboardViewModel from it. The
 * result passes through checkNotNullFromProvides, so a null return throws.
 */
package com.telvedex.app.android.feature.onboard.common;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnboardingModule_ProvideViewModelFactoryProviderFactory implements Factory<ViewModelFactory<OnboardViewModel>> {
    private final Provider<BaseApplication> applicationProvider;
    private final OnboardingModule module;

    public OnboardingModule_ProvideViewModelFactoryProviderFactory(OnboardingModule onboardingModule, Provider<BaseApplication> provider) {
        this.module = onboardingModule;
        this.applicationProvider = provider;
    }

    @Override
    public ViewModelFactory<OnboardViewModel> get() {
        // Each call wraps a new OnboardViewModelFactory lambda around the application.
        return provideViewModelFactory(this.module, (BaseApplication) this.applicationProvider.get());
    }

    public static OnboardingModule_ProvideViewModelFactoryProviderFactory create(OnboardingModule onboardingModule, Provider<BaseApplication> provider) {
        return new OnboardingModule_ProvideViewModelFactoryProviderFactory(onboardingModule, provider);
    }

    public static ViewModelFactory<OnboardViewModel> provideViewModelFactory(OnboardingModule onboardingModule, BaseApplication baseApplication) {
        // The raw cast is safe in practice because the module's return type already fixes the type
        // argument.
        return (ViewModelFactory) Preconditions.checkNotNullFromProvides(onboardingModule.provideViewModelFactory(baseApplication));
    }
}
