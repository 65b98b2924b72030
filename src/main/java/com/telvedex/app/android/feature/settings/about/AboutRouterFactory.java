/*
 * Dagger factory for AboutRouter: get pulls the fragment from its provider and passes it to
 * AboutModule.provideRouter.
 */
package com.telvedex.app.android.feature.settings.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutRouterFactory implements Factory<AboutRouter> {
    private final AboutModule module;

    private final Provider<AboutFragment> fragmentProvider;

    public AboutRouterFactory(AboutModule module, Provider<AboutFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override()
    public AboutRouter get() {
        // The fragment is fetched on each get, so each call builds a new AboutRouterImpl.
        return provideRouter(module, fragmentProvider.get());
    }

    public static AboutRouterFactory create(AboutModule module, Provider<AboutFragment> fragmentProvider) {
        return new AboutRouterFactory(module, fragmentProvider);
    }

    public static AboutRouter provideRouter(AboutModule instance, AboutFragment fragment) {
        // checkNotNullFromProvides throws if the module returns null, so null never reaches the
        // injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment));
    }
}
