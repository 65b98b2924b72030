/*
 * Dagger factory that yields the ViewModelFactory for SearchViewModel. get fetches the tracking
 * module and application from providers and hands them to the static provideFactory. That method
 * asks FlavorSearchModule.provideFactory for a factory wrapping a SearchViewModelInitializer and
 * rejects a null result.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelProviderFactory implements Factory<ViewModelFactory<SearchViewModel>> {
    private final Provider<BaseApplication> applicationProvider;
    private final FlavorSearchModule module;
    private final Provider<TrackingModule> trackersProvider;

    /**
     * Parameter order is module, trackers, application, matching the constructor; create adds
     * nothing beyond the constructor call.
     */
    public static SearchViewModelProviderFactory create(
            FlavorSearchModule module,
            Provider<TrackingModule> trackersProvider,
            Provider<BaseApplication> applicationProvider) {
        SearchViewModelProviderFactory factory = new SearchViewModelProviderFactory(module, trackersProvider, applicationProvider);
        return factory;
    }

    public static ViewModelFactory<SearchViewModel> provideFactory(
            FlavorSearchModule module,
            TrackingModule trackers,
            BaseApplication baseApplication) {
        ViewModelFactory<SearchViewModel> factory = module.provideFactory(trackers, baseApplication);
        // A null factory from the module fails here with an exception rather than later in
        // ViewModelProvider.
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public ViewModelFactory<SearchViewModel> get() {
        // Each call queries both providers and builds a new ViewModelFactory with a new
        // initializer.
        return provideFactory(this.module,
                this.trackersProvider.get(),
                this.applicationProvider.get());
    }

    public SearchViewModelProviderFactory(
            FlavorSearchModule module,
            Provider<TrackingModule> trackersProvider,
            Provider<BaseApplication> applicationProvider) {
        this.module = module;
        this.trackersProvider = trackersProvider;
        this.applicationProvider = applicationProvider;
    }
}
