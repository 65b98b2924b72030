/*
 * Dagger factory that yields the Me router by taking the fragment from its provider and passing it
 * to MePaginatedListModule.provideRouter. Each get call builds a new MePresenter; nothing is
 * cached here.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.domain.MePaginatedListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeRouterFactory2 implements Factory<MeCallbacks> {
    private final MePaginatedListModule module;

    private final Provider<MePaginatedListFragment> fragment;

    public MeRouterFactory2(MePaginatedListModule module,
            Provider<MePaginatedListFragment> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    public static MeRouterFactory2 create(MePaginatedListModule module,
            Provider<MePaginatedListFragment> fragment) {
        return new MeRouterFactory2(module, fragment);
    }

    public static MeCallbacks provideRouter(MePaginatedListModule module,
            MePaginatedListFragment fragment) {
        // checkNotNullFromProvides throws if the module method returns null, so only a non-null
        // router leaves this method.
        return Preconditions.checkNotNullFromProvides(module.provideRouter(fragment));
    }

    @Override // javax.inject.Provider
    public MeCallbacks get() {
        return provideRouter(module, fragment.get());
    }
}
