/*
 * Dagger factory for AboutViewModel: get takes the view model factory and the fragment from their
 * providers and hands both to AboutModule.provideViewModel. That method looks the instance up
 * through a ViewModelProvider scoped to the fragment.
 */
package com.telvedex.app.android.feature.settings.about;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutViewModelFactory implements Factory<AboutViewModel> {
    private final AboutModule module;

    private final Provider<ViewModelFactory<AboutViewModel>> factoryProvider;

    private final Provider<AboutFragment> fragmentProvider;

    public AboutViewModelFactory(AboutModule module,
                                 Provider<ViewModelFactory<AboutViewModel>> factoryProvider, Provider<AboutFragment> fragmentProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override()
    public AboutViewModel get() {
        // Both providers are queried on every call, so the fragment must be available whenever the
        // view model is requested.
        return provideViewModel(module, factoryProvider.get(), fragmentProvider.get());
    }

    public static AboutViewModelFactory create(AboutModule module,
                                               Provider<ViewModelFactory<AboutViewModel>> factoryProvider, Provider<AboutFragment> fragmentProvider) {
        return new AboutViewModelFactory(module, factoryProvider, fragmentProvider);
    }

    public static AboutViewModel provideViewModel(AboutModule instance,
                                                  ViewModelFactory<AboutViewModel> factory, AboutFragment target) {
        // A null result from the module throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(factory, target));
    }
}
