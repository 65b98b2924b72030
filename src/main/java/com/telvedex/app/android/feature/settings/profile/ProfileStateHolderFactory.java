/*
 * Dagger factory that builds a ViewModelFactory for ProfileViewModel by handing four dependencies
 * to ProfileModule.provideViewModelFactory. Each get pulls a value from every provider, so the
 * providers' own scoping decides whether instances are shared between calls. The static create and
 * provideStateHolder methods let callers build the factory or invoke the module directly, and both
 * paths reject a null factory from the module.
 */
package com.telvedex.app.android.feature.settings.profile;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;

public final class ProfileStateHolderFactory implements dagger.internal.Factory<ViewModelFactory<ProfileViewModel>> {
    private final ProfileModule module;

    /**
     * Holds the ProfileInteractor that becomes the first argument of provideViewModelFactory.
     */
    private final javax.inject.Provider<ProfileInteractor> serviceProvider;

    private final javax.inject.Provider<ProfileController> controllerProvider;

    private final javax.inject.Provider<TrackingModule> trackersProvider;

    private final javax.inject.Provider<BaseApplication> applicationProvider;

    public ProfileStateHolderFactory(ProfileModule module,
            javax.inject.Provider<ProfileInteractor> serviceProvider,
            javax.inject.Provider<ProfileController> controllerProvider,
            javax.inject.Provider<TrackingModule> trackersProvider,
            javax.inject.Provider<BaseApplication> applicationProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.controllerProvider = controllerProvider;
        this.trackersProvider = trackersProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ProfileStateHolderFactory create(ProfileModule module,
            javax.inject.Provider<ProfileInteractor> serviceProvider,
            javax.inject.Provider<ProfileController> controllerProvider,
            javax.inject.Provider<TrackingModule> trackersProvider,
            javax.inject.Provider<BaseApplication> applicationProvider) {
        return new ProfileStateHolderFactory(module, serviceProvider, controllerProvider, trackersProvider, applicationProvider);
    }

    public static ViewModelFactory<ProfileViewModel> provideStateHolder(ProfileModule instance,
            ProfileInteractor service, ProfileController controller, TrackingModule trackers,
            BaseApplication application) {
        ViewModelFactory<ProfileViewModel> factory = instance.provideViewModelFactory(service, controller, trackers, application);
        // Throws if the module returned null, so callers of get never see a null factory.
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public ViewModelFactory<ProfileViewModel> get() {
        // The argument order must match provideViewModelFactory: interactor, controller, trackers,
        // application.
        return provideStateHolder(module, serviceProvider.get(), controllerProvider.get(), trackersProvider.get(), applicationProvider.get());
    }
}
