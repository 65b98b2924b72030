/*
 * Wraps SignUpUsernameModule.createViewModel as a Dagger Factory for SignUpUsernameViewModel. get
 * resolves the ViewModelFactory provider and the fragment provider. provideViewModel then asks the
 * module for the fragment-scoped view model and rejects null. Both providers are resolved on every
 * call, even when ViewModelProvider returns an existing view model and the factory goes unused.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpUsernameViewModel_Factory implements Factory<SignUpUsernameViewModel> {

    private final SignUpUsernameModule module;
    private final Provider<SignUpUsernameFragment> fragmentProvider;
    private final Provider<ViewModelFactory<SignUpUsernameViewModel>> viewModelFactoryProvider;

    /**
     * Parameters arrive factory first, fragment second, the same order create and provideViewModel
     * use; the fields are declared in the other order, which has no effect.
     */
    public SignUpUsernameViewModel_Factory(SignUpUsernameModule module,
                                           Provider<ViewModelFactory<SignUpUsernameViewModel>> viewModelFactory,
                                           Provider<SignUpUsernameFragment> fragment) {
        this.module = module;
        this.viewModelFactoryProvider = viewModelFactory;
        this.fragmentProvider = fragment;
    }

    public static SignUpUsernameViewModel_Factory create(SignUpUsernameModule module,
                                                         Provider<ViewModelFactory<SignUpUsernameViewModel>> viewModelFactory,
                                                         Provider<SignUpUsernameFragment> fragment) {
        return new SignUpUsernameViewModel_Factory(module, viewModelFactory, fragment);
    }

    public static SignUpUsernameViewModel provideViewModel(SignUpUsernameModule module,
                                                           ViewModelFactory<SignUpUsernameViewModel> factory,
                                                           SignUpUsernameFragment fragment) {
        SignUpUsernameViewModel viewModel = module.createViewModel(factory, fragment);
        // Throws NullPointerException here if createViewModel returned null.
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);

        return viewModel;
    }

    @Override
    public SignUpUsernameViewModel get() {
        // Nothing is cached in this class; repeat calls rely on ViewModelProvider to return the
        // fragment's existing instance.
        return provideViewModel(module, viewModelFactoryProvider.get(), fragmentProvider.get());
    }
}
