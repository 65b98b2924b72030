/*
 * Wraps SignUpWelcomeModule.createFactory as a Dagger Factory for
 * ViewModelFactory<SignUpWelcomeViewModel>. It holds the module and three providers. get reads
 * each provider and hands the values to provideFactory, which calls the module and rejects null.
 * Nothing is cached, so each get returns a newly built factory.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpWelcomeProviderFactory_Factory implements Factory<ViewModelFactory<SignUpWelcomeViewModel>> {

    /**
     * Needed because createFactory is an instance method on the module.
     */
    private final SignUpWelcomeModule module;
    /**
     * Providers are stored unread; they are resolved only inside get, once per call.
     */
    private final Provider<AuthenticationRouter> authenticationRouterProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final Provider<BaseApplication> baseApplicationProvider;

    public SignUpWelcomeProviderFactory_Factory(SignUpWelcomeModule module,
                                                 Provider<AuthenticationRouter> authenticationRouterProvider,
                                                 Provider<TrackingModule> trackersProvider,
                                                 Provider<BaseApplication> baseApplicationProvider) {
        this.module = module;
        this.authenticationRouterProvider = authenticationRouterProvider;
        this.trackersProvider = trackersProvider;
        this.baseApplicationProvider = baseApplicationProvider;
    }

    /**
     * Same as the constructor, for callers that build the graph through a static method.
     */
    public static SignUpWelcomeProviderFactory_Factory create(SignUpWelcomeModule module,
                                                               Provider<AuthenticationRouter> authenticationRouterProvider,
                                                               Provider<TrackingModule> trackersProvider,
                                                               Provider<BaseApplication> baseApplicationProvider) {
        return new SignUpWelcomeProviderFactory_Factory(module, authenticationRouterProvider, trackersProvider, baseApplicationProvider);
    }

    /**
     * Static so a caller holding already-resolved values can skip the providers.
     */
    public static ViewModelFactory<SignUpWelcomeViewModel> provideFactory(SignUpWelcomeModule module,
                                                                           AuthenticationRouter authenticationRouter,
                                                                           TrackingModule trackers,
                                                                           BaseApplication baseApplication) {
        ViewModelFactory<SignUpWelcomeViewModel> factory = module.createFactory(authenticationRouter, trackers, baseApplication);
        // Throws NullPointerException with a Dagger message if the module's @Provides method
        // returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);

        return factory;
    }

    @Override
    public ViewModelFactory<SignUpWelcomeViewModel> get() {
        // The three values must follow createFactory's order of router, trackers, application;
        // each type differs, so a swap will not compile.
        return provideFactory(module,
                authenticationRouterProvider.get(),
                trackersProvider.get(),
                baseApplicationProvider.get());
    }
}
