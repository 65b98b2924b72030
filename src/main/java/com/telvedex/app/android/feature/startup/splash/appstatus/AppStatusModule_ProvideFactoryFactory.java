/*
 * Dagger factory that supplies ViewModelFactory<AppStatusViewModel>. Construction and create only
 * store the module and the two providers. Nothing is resolved until get(), which pulls a
 * TrackingModule and a BaseApplication and passes them to AppStatusModule.provideViewModelFactory.
 * Each get() call therefore yields a new ViewModelFactory wrapping a new creator. The static
 * provideFactory lets callers that already hold the dependencies skip the providers.
 */
package com.telvedex.app.android.feature.startup.splash.appstatus;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStatusModule_ProvideFactoryFactory implements Factory<ViewModelFactory<AppStatusViewModel>> {
    private final Provider<BaseApplication> applicationProvider;
    private final AppStatusModule module;
    private final Provider<TrackingModule> trackersProvider;

    public AppStatusModule_ProvideFactoryFactory(AppStatusModule appStatusModule, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
        this.module = appStatusModule;
        this.trackersProvider = trackersProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ViewModelFactory<AppStatusViewModel> get() {
        // The trackers are resolved before the application, matching the parameter order of
        // provideFactory.
        return provideFactory(this.module, this.trackersProvider.get(), this.applicationProvider.get());
    }

    public static AppStatusModule_ProvideFactoryFactory create(AppStatusModule appStatusModule, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> applicationProvider) {
        return new AppStatusModule_ProvideFactoryFactory(appStatusModule, trackersProvider, applicationProvider);
    }

    public static ViewModelFactory<AppStatusViewModel> provideFactory(AppStatusModule appStatusModule, TrackingModule trackingModule, BaseApplication baseApplication) {
        ViewModelFactory<AppStatusViewModel> viewModelFactory = appStatusModule.provideViewModelFactory(trackingModule, baseApplication);
        // Throws a NullPointerException if the module method returns null, so callers never
        // receive a null factory.
        Preconditions.checkNotNullFromProvides(viewModelFactory);
        return viewModelFactory;
    }
}
