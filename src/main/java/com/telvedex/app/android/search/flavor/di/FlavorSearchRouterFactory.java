/*
 * Dagger factory that yields the SearchRouterContract for the flavor search screen. get pulls the
 * fragment, tracking module and session repository from providers. It passes them through the
 * static provideRouter to FlavorSearchModule.provideRouter, which builds a SearchRouter bound to
 * that fragment, and a null result is rejected.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.feature.search.ui.FlavorSearchFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlavorSearchRouterFactory implements Factory<SearchRouterContract> {
    private final Provider<FlavorSearchFragment> fragmentProvider;
    private final FlavorSearchModule module;
    private final Provider<SessionRepository> sessionProvider;
    private final Provider<TrackingModule> trackersProvider;

    public static FlavorSearchRouterFactory create(
            FlavorSearchModule module,
            Provider<FlavorSearchFragment> fragmentProvider,
            Provider<TrackingModule> trackersProvider,
            Provider<SessionRepository> sessionProvider) {
        FlavorSearchRouterFactory factory = new FlavorSearchRouterFactory(module, fragmentProvider, trackersProvider, sessionProvider);

        return factory;
    }

    public static SearchRouterContract provideRouter(
            FlavorSearchModule module,
            FlavorSearchFragment fragment,
            TrackingModule trackers,
            SessionRepository featureSessionHolder) {
        // The router is built around the fragment instance it receives, so a router from one call
        // is tied to that fragment and a different fragment needs a new router.
        SearchRouterContract router = module.provideRouter(fragment, trackers, featureSessionHolder);

        // A null router from the module fails here with an exception.
        dagger.internal.Preconditions.checkNotNullFromProvides(router);

        return router;
    }

    @Override
    public SearchRouterContract get() {
        // Fragment, trackers and session are fetched in that order on every call, and each call
        // yields a new SearchRouter object.
        return provideRouter(this.module,
                this.fragmentProvider.get(),
                this.trackersProvider.get(),
                this.sessionProvider.get());
    }

    public FlavorSearchRouterFactory(
            FlavorSearchModule module,
            Provider<FlavorSearchFragment> fragmentProvider,
            Provider<TrackingModule> trackersProvider,
            Provider<SessionRepository> sessionProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.trackersProvider = trackersProvider;
        this.sessionProvider = sessionProvider;
    }
}
