/*
 * Wraps SignUpWelcomeModule.createViewModel as a Dagger Factory for SignUpWelcomeViewModel. get
 * reads the ViewModelFactory provider and the fragment provider. provideViewModel then calls the
 * module, which goes through ViewModelProvider, and rejects a null result. The factory is resolved
 * on every call, even when the fragment already holds a view model and the factory is not used.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpWelcomeViewModel_Factory implements Factory<SignUpWelcomeViewModel> {

    private final SignUpWelcomeModule module;
    private final Provider<SignUpWelcomeFragment> fragmentProvider;
    private final Provider<ViewModelFactory<SignUpWelcomeViewModel>> viewModelFactoryProvider;

    /**
     * Takes the factory provider before the fragment provider, matching create; the field
     * declaration order differs and has no effect.
     */
    public SignUpWelcomeViewModel_Factory(SignUpWelcomeModule module,
                                           Provider<ViewModelFactory<SignUpWelcomeViewModel>> viewModelFactory,
                                           Provider<SignUpWelcomeFragment> fragment) {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactory;
        this.fragmentProvider = fragment;
    }

    public static SignUpWelcomeViewModel_Factory create(SignUpWelcomeModule module,
                                                         Provider<ViewModelFactory<SignUpWelcomeViewModel>> viewModelFactory,
                                                         Provider<SignUpWelcomeFragment> fragment) {
        return new SignUpWelcomeViewModel_Factory(module, viewModelFactory, fragment);
    }

    public static SignUpWelcomeViewModel provideViewModel(SignUpWelcomeModule module,
                                                           ViewModelFactory<SignUpWelcomeViewModel> factory,
                                                           SignUpWelcomeFragment fragment) {
        SignUpWelcomeViewModel viewModel = module.createViewModel(factory, fragment);
        // Throws NullPointerException if createViewModel returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);

        return viewModel;
    }

    @Override
    public SignUpWelcomeViewModel get() {
        // No caching here; repeat calls rely on ViewModelProvider to hand back the fragment's
        // existing instance.
        return provideViewModel(module, viewModelFactoryProvider.get(), fragmentProvider.get());
    }
}
