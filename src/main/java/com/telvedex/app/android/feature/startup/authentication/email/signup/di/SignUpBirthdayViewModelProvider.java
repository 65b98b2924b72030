/*
 * Supplies a SignUpBirthdayViewModel by reading a ViewModelFactory and the target fragment from
 * their providers and passing both to SignUpBirthdayModule.provideViewModel. get() fetches both
 * values on each call and delegates to the static provideViewModel, which rejects a null result.
 * Because the view model is obtained through the fragment's ViewModelProvider, calls for the same
 * fragment return the same instance.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpBirthdayViewModelProvider implements Factory<SignUpBirthdayViewModel> {

    private final SignUpBirthdayModule module;
    private final Provider<ViewModelFactory<SignUpBirthdayViewModel>> factoryProvider;
    private final Provider<SignUpBirthdayFragment> fragmentProvider;

    public SignUpBirthdayViewModelProvider(
        SignUpBirthdayModule module,
        Provider<ViewModelFactory<SignUpBirthdayViewModel>> factoryProvider,
        Provider<SignUpBirthdayFragment> fragmentProvider
    ) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static SignUpBirthdayViewModelProvider create(
        SignUpBirthdayModule module,
        Provider<ViewModelFactory<SignUpBirthdayViewModel>> factoryProvider,
        Provider<SignUpBirthdayFragment> fragmentProvider
    ) {
        return new SignUpBirthdayViewModelProvider(module, factoryProvider, fragmentProvider);
    }

    public static SignUpBirthdayViewModel provideViewModel(
            SignUpBirthdayModule instance,
            ViewModelFactory<SignUpBirthdayViewModel> factory,
            SignUpBirthdayFragment targetFragment
    ) {
        SignUpBirthdayViewModel viewModel = instance.provideViewModel(factory, targetFragment);
        // Throws a NullPointerException if the module returned null, so get() never returns null.
        Preconditions.checkNotNullFromProvides(viewModel);
        return viewModel;
    }

    @Override
    public SignUpBirthdayViewModel get() {
        // The factory provider is asked before the fragment provider, each once per call.
        return provideViewModel(module, factoryProvider.get(), fragmentProvider.get());
    }
}
