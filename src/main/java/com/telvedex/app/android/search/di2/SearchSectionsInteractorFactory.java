/*
 * Dagger factory that yields a ViewModelFactory for SearchSectionsViewModel. get pulls the search
 * store, auth repository, tracking module and application from their providers at call time. It
 * hands them to the static provideFactory, which delegates to SearchSectionsModule.provideFactory
 * and rejects a null result. create and the constructor only store the module and providers, and
 * nothing is resolved until get runs.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.search.state.SearchStore;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSectionsInteractorFactory implements Factory<ViewModelFactory<SearchSectionsViewModel>> {
    private final Provider<BaseApplication> applicationProvider;
    private final Provider<AuthRepository> authenticationProvider;
    private final Provider<SearchStore> interactorProvider;
    private final SearchSectionsModule module;
    private final Provider<TrackingModule> trackersProvider;

    /**
     * Parameter order here is module, store, auth, tracking, application, and the constructor
     * expects the same order; swapping two providers of different types would not compile, but
     * callers must still keep this sequence.
     */
    public static SearchSectionsInteractorFactory create(SearchSectionsModule module,
                                                         Provider<SearchStore> interactorProvider,
                                                         Provider<AuthRepository> authenticationProvider,
                                                         Provider<TrackingModule> trackersProvider,
                                                         Provider<BaseApplication> applicationProvider) {
        SearchSectionsInteractorFactory interactorFactory = new SearchSectionsInteractorFactory(module, interactorProvider, authenticationProvider, trackersProvider, applicationProvider);
        return interactorFactory;
    }

    public static ViewModelFactory<SearchSectionsViewModel> provideFactory(SearchSectionsModule module,
                                                                           SearchStore interactor,
                                                                           AuthRepository authenticationManager,
                                                                           TrackingModule trackers,
                                                                           BaseApplication baseApplication) {
        // The module receives the store before the auth repository and reorders them for
        // SearchSectionsInitializer, whose constructor takes the auth repository first.
        ViewModelFactory<SearchSectionsViewModel> factory = module.provideFactory(interactor, authenticationManager, trackers, baseApplication);

        // Dagger's not-null check turns a null from the module into an immediate exception here
        // instead of a later failure inside the fragment.
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public ViewModelFactory<SearchSectionsViewModel> get() {
        // Every get call queries all four providers again and builds a new ViewModelFactory;
        // whether the dependencies are the same instances across calls depends on how those
        // providers are bound.
        ViewModelFactory<SearchSectionsViewModel> viewModelFactory = provideFactory(this.module, this.interactorProvider.get(),
                this.authenticationProvider.get(), this.trackersProvider.get(),
                this.applicationProvider.get());
        return viewModelFactory;
    }

    public SearchSectionsInteractorFactory(SearchSectionsModule module,
                                           Provider<SearchStore> interactorProvider,
                                           Provider<AuthRepository> authenticationProvider,
                                           Provider<TrackingModule> trackersProvider,
                                           Provider<BaseApplication> applicationProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.authenticationProvider = authenticationProvider;
        this.trackersProvider = trackersProvider;
        this.applicationProvider = applicationProvider;
    }
}
