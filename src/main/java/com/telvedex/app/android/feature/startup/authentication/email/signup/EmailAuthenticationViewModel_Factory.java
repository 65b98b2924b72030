/*
 * Produces EmailAuthenticationViewModel for Dagger. On each get() it resolves the ViewModelFactory
 * and the fragment from providers and passes both to EmailAuthenticationModule.provideViewModel.
 * The instance therefore comes from the fragment's ViewModelProvider. The factory argument has the
 * type that EmailAuthenticationModule_ProvideViewModelFactoryFactory produces.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailAuthenticationViewModel_Factory implements Factory<EmailAuthenticationViewModel> {
    private final Provider<ViewModelFactory<EmailAuthenticationViewModel>> factoryProvider;
    private final Provider<EmailAuthenticationFragment> fragmentProvider;
    private final EmailAuthenticationModule module;

    public EmailAuthenticationViewModel_Factory(EmailAuthenticationModule module, Provider<ViewModelFactory<EmailAuthenticationViewModel>> factoryProvider, Provider<EmailAuthenticationFragment> fragmentProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static EmailAuthenticationViewModel_Factory create(EmailAuthenticationModule module, Provider<ViewModelFactory<EmailAuthenticationViewModel>> factoryProvider, Provider<EmailAuthenticationFragment> fragmentProvider) {
        return new EmailAuthenticationViewModel_Factory(module, factoryProvider, fragmentProvider);
    }

    public static EmailAuthenticationViewModel provideViewModel(EmailAuthenticationModule instance, ViewModelFactory<EmailAuthenticationViewModel> factory, EmailAuthenticationFragment fragment) {
        // A null result from the module throws a NullPointerException instead of being returned.
        return (EmailAuthenticationViewModel) Preconditions.checkNotNullFromProvides(instance.provideViewModel(factory, fragment));
    }

    @Override
    public EmailAuthenticationViewModel get() {
        // The fragment supplied here becomes the ViewModelStore owner, so it must be the fragment
        // being injected for that fragment to get the instance stored for it.
        return provideViewModel(module, factoryProvider.get(), fragmentProvider.get());
    }
}
