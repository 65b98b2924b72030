/*
 * Supplies the ViewModelFactory for SignUpNameViewModel from four dependencies, each read from its
 * provider and passed with the module to SignUpNameModule.provideFactory. get() collects the
 * values and hands them to the static provideFactory, which adds the null check, so both entry
 * points behave the same. Each get() call asks every provider again and builds a new factory;
 * nothing is cached in this class.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpNameFactoryProvider implements Factory<ViewModelFactory<SignUpNameViewModel>> {

    private final SignUpNameModule module;
    private final Provider<LoginFormState> authenticationInteractorProvider;
    /**
     * Unlike the birthday setup, this flow takes the EmailAuthenticationInteractor and no
     * AuthenticationRouter. The four providers line up with the parameters of
     * SignUpNameModule.provideFactory.
     */
    private final Provider<EmailAuthenticationInteractor> emailAuthenticationInteractorProvider;
    private final Provider<TrackingModule> trackersProvider;
    private final Provider<BaseApplication> applicationProvider;

    public SignUpNameFactoryProvider(
        SignUpNameModule module,
        Provider<LoginFormState> authenticationInteractorProvider,
        Provider<EmailAuthenticationInteractor> emailAuthenticationInteractorProvider,
        Provider<TrackingModule> trackersProvider,
        Provider<BaseApplication> applicationProvider
    ) {
        this.module = module;
        this.authenticationInteractorProvider = authenticationInteractorProvider;
        this.emailAuthenticationInteractorProvider = emailAuthenticationInteractorProvider;
        this.trackersProvider = trackersProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Forwards its arguments to the constructor unchanged; a null module fails only later, when
     * get() calls provideFactory on it.
     */
    public static SignUpNameFactoryProvider create(
        SignUpNameModule module,
        Provider<LoginFormState> authenticationInteractorProvider,
        Provider<EmailAuthenticationInteractor> emailAuthenticationInteractorProvider,
        Provider<TrackingModule> trackersProvider,
        Provider<BaseApplication> applicationProvider
    ) {
        return new SignUpNameFactoryProvider(
            module,
            authenticationInteractorProvider,
            emailAuthenticationInteractorProvider,
            trackersProvider,
            applicationProvider
        );
    }

    public static ViewModelFactory<SignUpNameViewModel> provideFactory(
        SignUpNameModule instance,
        LoginFormState authenticationInteractor,
        EmailAuthenticationInteractor emailAuthenticationInteractor,
        TrackingModule trackers,
        BaseApplication baseApplication
    ) {
        ViewModelFactory<SignUpNameViewModel> factory = instance.provideFactory(
            authenticationInteractor,
            emailAuthenticationInteractor,
            trackers,
            baseApplication
        );
        // A null factory from the module raises a NullPointerException here rather than reaching
        // callers.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public ViewModelFactory<SignUpNameViewModel> get() {
        // The four providers run left to right, once each per get() call, before the module is
        // invoked.
        return provideFactory(
            module,
            authenticationInteractorProvider.get(),
            emailAuthenticationInteractorProvider.get(),
            trackersProvider.get(),
            applicationProvider.get()
        );
    }
}
