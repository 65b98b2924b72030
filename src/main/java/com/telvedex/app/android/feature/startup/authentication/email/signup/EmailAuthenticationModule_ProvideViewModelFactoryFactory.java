/*
 * Resolves the six dependencies of EmailAuthenticationModule.provideViewModelFactory from Dagger
 * providers and calls that method to produce a ViewModelFactory for the email authentication view
 * model. The dependencies are fetched on each get(), not at construction, so every call builds a
 * new ViewModelFactory from whatever the providers return at that moment. The static create and
 * provideViewModelFactory methods let a component build this factory, or invoke the module method
 * directly, without an existing instance.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailAuthenticationModule_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory<EmailAuthenticationViewModel>> {
    /**
     * Providers are stored unresolved, so nothing is looked up until get() runs. The field order
     * differs from the constructor's, but each field is assigned by name.
     */
    private final Provider<AppInfoProvider> appInfoManagerProvider;
    private final Provider<BaseApplication> baseApplicationProvider;
    private final Provider<LoginFormState> authenticationInteractorProvider;
    private final Provider<EmailAuthenticationInteractor> emailAuthenticationInteractorProvider;
    private final Provider<AuthenticationRouter> authenticationRouterProvider;
    /**
     * Module whose provideViewModelFactory does the actual construction.
     */
    private final EmailAuthenticationModule module;
    private final Provider<TrackingModule> trackersProvider;

    /**
     * Parameter order follows the module method's arguments with the module first, and create
     * passes them through unchanged.
     */
    public EmailAuthenticationModule_ProvideViewModelFactoryFactory(EmailAuthenticationModule module, Provider<LoginFormState> authenticationInteractorProvider, Provider<EmailAuthenticationInteractor> emailAuthenticationInteractorProvider, Provider<AuthenticationRouter> authenticationRouterProvider, Provider<AppInfoProvider> appInfoManagerProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> baseApplicationProvider) {
        this.module = module;
        this.authenticationInteractorProvider = authenticationInteractorProvider;
        this.emailAuthenticationInteractorProvider = emailAuthenticationInteractorProvider;
        this.authenticationRouterProvider = authenticationRouterProvider;
        this.appInfoManagerProvider = appInfoManagerProvider;
        this.trackersProvider = trackersProvider;
        this.baseApplicationProvider = baseApplicationProvider;
    }

    public static EmailAuthenticationModule_ProvideViewModelFactoryFactory create(EmailAuthenticationModule module, Provider<LoginFormState> authenticationInteractorProvider, Provider<EmailAuthenticationInteractor> emailAuthenticationInteractorProvider, Provider<AuthenticationRouter> authenticationRouterProvider, Provider<AppInfoProvider> appInfoManagerProvider, Provider<TrackingModule> trackersProvider, Provider<BaseApplication> baseApplicationProvider) {
        return new EmailAuthenticationModule_ProvideViewModelFactoryFactory(module, authenticationInteractorProvider, emailAuthenticationInteractorProvider, authenticationRouterProvider, appInfoManagerProvider, trackersProvider, baseApplicationProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so
     * callers never receive a null factory. The raw cast only drops the generic type after that
     * check.
     */
    public static ViewModelFactory<EmailAuthenticationViewModel> provideViewModelFactory(EmailAuthenticationModule instance, LoginFormState authenticationInteractor, EmailAuthenticationInteractor emailAuthenticationInteractor, AuthenticationRouter authenticationRouter, AppInfoProvider appInfoManager, TrackingModule trackers, BaseApplication baseApplication) {
        return (ViewModelFactory) Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(authenticationInteractor, emailAuthenticationInteractor, authenticationRouter, appInfoManager, trackers, baseApplication));
    }

    @Override
    public ViewModelFactory<EmailAuthenticationViewModel> get() {
        // Providers are called in argument order: login form state, email interactor, router, app
        // info, trackers, application. If any of them throws, no factory is built.
        return provideViewModelFactory(module, authenticationInteractorProvider.get(), emailAuthenticationInteractorProvider.get(), authenticationRouterProvider.get(), appInfoManagerProvider.get(), trackersProvider.get(), baseApplicationProvider.get());
    }
}
