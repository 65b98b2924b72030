/*
 * Supplies a SignUpActivationViewModel by taking a ViewModelFactory and the target fragment from
 * their providers and handing both to SignUpActivationModule.provideViewModel. get() fetches both
 * dependencies fresh on each call and passes them to the static provideViewModel, which adds a
 * null check on the module's result. The view model is scoped to whatever fragment the fragment
 * provider returns.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpActivationViewModelProvider implements Factory<SignUpActivationViewModel> {

    private final SignUpActivationModule module;
    private final Provider<ViewModelFactory<SignUpActivationViewModel>> factoryProvider;
    private final Provider<SignUpActivationFragment> fragmentProvider;

    public SignUpActivationViewModelProvider(
        SignUpActivationModule module,
        Provider<ViewModelFactory<SignUpActivationViewModel>> factoryProvider,
        Provider<SignUpActivationFragment> fragmentProvider
    ) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static SignUpActivationViewModelProvider create(
        SignUpActivationModule module,
        Provider<ViewModelFactory<SignUpActivationViewModel>> factoryProvider,
        Provider<SignUpActivationFragment> fragmentProvider
    ) {
        return new SignUpActivationViewModelProvider(module, factoryProvider, fragmentProvider);
    }

    public static SignUpActivationViewModel provideViewModel(
            SignUpActivationModule instance,
            ViewModelFactory<SignUpActivationViewModel> factory,
            SignUpActivationFragment targetFragment
    ) {
        SignUpActivationViewModel viewModel = instance.provideViewModel(factory, targetFragment);
        // Throws a NullPointerException if the module returns null, so get() never hands out a
        // null view model.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public SignUpActivationViewModel get() {
        // The factory provider runs before the fragment provider. Repeated calls against the same
        // fragment still yield one view model, because ViewModelProvider reuses the stored
        // instance.
        return provideViewModel(module, factoryProvider.get(), fragmentProvider.get());
    }
}
