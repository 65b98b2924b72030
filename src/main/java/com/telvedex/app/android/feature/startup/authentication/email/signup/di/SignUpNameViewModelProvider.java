/*
 * Supplies a SignUpNameViewModel by reading a ViewModelFactory and the target fragment from their
 * providers and passing both to SignUpNameModule.provideViewModel. get() fetches both values on
 * every call and delegates to the static provideViewModel, which rejects a null result. Repeated
 * calls for one fragment yield the same stored view model.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpNameViewModelProvider implements Factory<SignUpNameViewModel> {

    private final SignUpNameModule module;
    private final Provider<ViewModelFactory<SignUpNameViewModel>> factoryProvider;
    private final Provider<SignUpNameFragment> fragmentProvider;

    public SignUpNameViewModelProvider(
        SignUpNameModule module,
        Provider<ViewModelFactory<SignUpNameViewModel>> factoryProvider,
        Provider<SignUpNameFragment> fragmentProvider
    ) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Forwards to the constructor; the view model is scoped to whatever fragment the fragment
     * provider returns.
     */
    public static SignUpNameViewModelProvider create(
        SignUpNameModule module,
        Provider<ViewModelFactory<SignUpNameViewModel>> factoryProvider,
        Provider<SignUpNameFragment> fragmentProvider
    ) {
        return new SignUpNameViewModelProvider(module, factoryProvider, fragmentProvider);
    }

    public static SignUpNameViewModel provideViewModel(
            SignUpNameModule instance,
            ViewModelFactory<SignUpNameViewModel> factory,
            SignUpNameFragment targetFragment
    ) {
        SignUpNameViewModel viewModel = instance.provideViewModel(factory, targetFragment);
        // Throws a NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public SignUpNameViewModel get() {
        // The factory provider is called first, then the fragment provider, once each per call.
        return provideViewModel(module, factoryProvider.get(), fragmentProvider.get());
    }
}
