/*
 * Builds the artist search pieces. provideArtistViewModelFactory and provideArtistViewModel create
 * or look up the fragment's SearchViewModel. provideArtistRouter makes a SearchRouter for the
 * fragment. provideArtistInteractor joins the repository, the router and the SearchEvents tracker
 * into a DefaultSearchSectionsInteractor that is given only the artist item type. The router built
 * here is also handed to the interactor, both directly and inside an ItemSelectionHandler.
 */
package com.telvedex.app.android.search.sections;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.menu.action.NoOpItemActionHandler;
import com.telvedex.app.android.core.state.PassthroughStateProvider;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.SearchEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.search.model.ItemType;
import com.telvedex.app.android.feature.search.presenter.ItemSelectionHandler;
import com.telvedex.app.android.feature.search.presenter.SearchRouter;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.feature.search.domain.sections.DefaultSearchSectionsInteractor;
import com.telvedex.app.android.feature.search.state.SearchStore;
import com.telvedex.app.android.search.repository.SearchRepository;
import com.telvedex.app.android.feature.search.ui.ArtistSearchFragment;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SearchUiModule {
    public final ViewModelFactory<SearchViewModel> provideArtistViewModelFactory(TrackingModule trackers,
            BaseApplication baseApplication) {
        // The lambda defers creating the view model until the factory is asked, and captures the
        // two values it needs.
        return new ViewModelFactory<>(() -> new SearchViewModel(trackers, baseApplication));
    }

    public final SearchViewModel provideArtistViewModel(ViewModelFactory<SearchViewModel> factory,
            ArtistSearchFragment target) {
        // Scoped to the fragment, so the same fragment gets back its stored SearchViewModel, and
        // the factory runs only on first access.
        return new ViewModelProvider(target, factory).get(SearchViewModel.class);
    }

    public final SearchStore provideArtistInteractor(SearchRepository searchRepository,
            SearchRouterContract router, TrackingModule trackers) {
        NoOpItemActionHandler itemActionHandler = new NoOpItemActionHandler();
        ItemSelectionHandler itemSelectionHandler = new ItemSelectionHandler(router);
        // The set passed in holds the single element ItemType.ARTIST.
        Set<ItemType> restrictedItemTypes = SetsKt.setOf(ItemType.ARTIST);
        PassthroughStateProvider stateProvider = new PassthroughStateProvider();

        // Looks up the tracker stored under the SearchEvents class; if nothing is stored the
        // result is null, and the instanceof check below fails.
        BaseEvents tracker = (BaseEvents) trackers.getEventsByType().get(SearchEvents.class);
        // Covers both a missing entry and one of the wrong type: either way it throws
        // IllegalStateException naming SearchEvents, and no interactor is created.
        if (!(tracker instanceof SearchEvents)) {
            throw new IllegalStateException("Tracker of type " + SearchEvents.class.getSimpleName() + " not found");
        }
        SearchEvents searchEvents = (SearchEvents) tracker;

        // The same router instance goes in directly and through itemSelectionHandler, so both act
        // on one router.
        return new DefaultSearchSectionsInteractor(restrictedItemTypes, searchRepository, router, stateProvider,
                searchEvents, itemActionHandler, itemSelectionHandler);
    }

    public final SearchRouterContract provideArtistRouter(ArtistSearchFragment fragment, TrackingModule trackers,
            SessionRepository featureSessionHolder) {
        // Returns a new router on every call; the module keeps no reference to it.
        return new SearchRouter(fragment, trackers, featureSessionHolder);
    }
}
