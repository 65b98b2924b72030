/*
 * Wraps SignUpUsernameModule.createFactory as a Dagger Factory so the graph can ask for a
 * ViewModelFactory<SignUpUsernameViewModel> on demand. The constructor, or create, stores the
 * module and one Provider per dependency. get pulls a value from each provider and passes them,
 * with the module, to the static provideFactory, which calls createFactory and rejects a null
 * result. Nothing is cached, so each get call yields a newly built ViewModelFactory.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpUsernameProviderFactory_Factory implements Factory<ViewModelFactory<SignUpUsernameViewModel>> {

    /**
     * Kept because createFactory is an instance method, so the module object does the actual
     * construction.
     */
    private final SignUpUsernameModule module;
    /**
     * Each Provider below is stored unread and resolved once per get call, so the new factory
     * captures whatever each provider returns at that moment.
     */
    private final Provider<LoginFormState> authenticationInteractorProvider;
    private final Provider<Repositories> repositoryManagerProvider;
    private final Provider<AuthenticationRouter> authenticationRouterProvider;
    private final Provider<AuthRepository> authenticationManagerProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final Provider<BaseApplication> baseApplicationProvider;

    public SignUpUsernameProviderFactory_Factory(SignUpUsernameModule module,
                                                 Provider<LoginFormState> authenticationInteractorProvider,
                                                 Provider<Repositories> repositoryManagerProvider,
                                                 Provider<AuthenticationRouter> authenticationRouterProvider,
                                                 Provider<AuthRepository> authenticationManagerProvider,
                                                 Provider<TrackingModule> trackersProvider,
                                                 Provider<BaseApplication> baseApplicationProvider) {
        this.module = module;
        this.authenticationInteractorProvider = authenticationInteractorProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.authenticationRouterProvider = authenticationRouterProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.trackersProvider = trackersProvider;
        this.baseApplicationProvider = baseApplicationProvider;
    }

    /**
     * Static entry point equivalent to the constructor; neither calls the providers, so no
     * dependency is resolved until get runs.
     */
    public static SignUpUsernameProviderFactory_Factory create(SignUpUsernameModule module,
                                                               Provider<LoginFormState> authenticationInteractorProvider,
                                                               Provider<Repositories> repositoryManagerProvider,
                                                               Provider<AuthenticationRouter> authenticationRouterProvider,
                                                               Provider<AuthRepository> authenticationManagerProvider,
                                                               Provider<TrackingModule> trackersProvider,
                                                               Provider<BaseApplication> baseApplicationProvider) {
        return new SignUpUsernameProviderFactory_Factory(module, authenticationInteractorProvider, repositoryManagerProvider, authenticationRouterProvider, authenticationManagerProvider, trackersProvider, baseApplicationProvider);
    }

    /**
     * Usable without a Factory instance when the caller already holds resolved dependencies, as
     * get does after reading its providers.
     */
    public static ViewModelFactory<SignUpUsernameViewModel> provideFactory(SignUpUsernameModule module,
                                                                           LoginFormState authenticationInteractor,
                                                                           Repositories repositoryManager,
                                                                           AuthenticationRouter authenticationRouter,
                                                                           AuthRepository authenticationManager,
                                                                           TrackingModule trackers,
                                                                           BaseApplication baseApplication) {
        ViewModelFactory<SignUpUsernameViewModel> factory = module.createFactory(authenticationInteractor, repositoryManager, authenticationRouter, authenticationManager, trackers, baseApplication);
        // Throws NullPointerException if createFactory returned null, so a null factory never
        // leaves this method.
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);

        return factory;
    }

    @Override
    public ViewModelFactory<SignUpUsernameViewModel> get() {
        // Values must follow createFactory's parameter order: interactor, repositories, router,
        // auth repository, trackers, application; every type differs, so a misordering would not
        // compile.
        return provideFactory(module,
                authenticationInteractorProvider.get(),
                repositoryManagerProvider.get(),
                authenticationRouterProvider.get(),
                authenticationManagerProvider.get(),
                trackersProvider.get(),
                baseApplicationProvider.get());
    }
}
