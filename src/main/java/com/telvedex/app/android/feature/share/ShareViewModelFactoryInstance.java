/*
 * Dagger factory that yields the ShareViewModel for a ShareFragment. get takes a ViewModelFactory
 * from one provider and the fragment from another. The static provideViewModel then lets
 * ShareModule fetch the model through a ViewModelProvider scoped to that fragment, and rejects a
 * null result. A model already stored for the fragment is reused, so the factory runs only when
 * none exists yet.
 */
package com.telvedex.app.android.feature.share;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareViewModelFactoryInstance implements Factory<ShareViewModel> {
    private final ShareModule module;

    private final Provider<ViewModelFactory<ShareViewModel>> subcomponentFactoryProvider;

    private final Provider<ShareFragment> fragmentProvider;

    public ShareViewModelFactoryInstance(ShareModule module,
                                         Provider<ViewModelFactory<ShareViewModel>> subcomponentFactoryProvider,
                                         Provider<ShareFragment> fragmentProvider) {
        this.module = module;
        this.subcomponentFactoryProvider = subcomponentFactoryProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ShareViewModel get() {
        return provideViewModel(module, subcomponentFactoryProvider.get(), fragmentProvider.get());
    }

    public static ShareViewModel provideViewModel(ShareModule module,
                                                  ViewModelFactory<ShareViewModel> factory, ShareFragment target) {
        // Throws a NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(module.provideViewModel(factory, target));
    }

    public static ShareViewModelFactoryInstance create(ShareModule module,
                                                       Provider<ViewModelFactory<ShareViewModel>> subcomponentFactoryProvider,
                                                       Provider<ShareFragment> fragmentProvider) {
        // Only stores the module and providers; nothing is resolved until get.
        return new ShareViewModelFactoryInstance(module, subcomponentFactoryProvider, fragmentProvider);
    }
}
