/*
 * Wires the flavor search screen: a SearchRouter bound to the fragment, a
 * DefaultSearchSectionsInteractor exposed as SearchStore, and a SearchViewModel created through a
 * ViewModelFactory. provideInteractor takes one router and shares it among the menu action
 * handler, the item selection handler and the interactor itself.
 */
package com.telvedex.app.android.search.flavor.di;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.SearchEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.search.presenter.FlavorSearchMenuActionHandler;
import com.telvedex.app.android.feature.search.presenter.ItemSelectionHandler;
import com.telvedex.app.android.feature.search.presenter.SearchRouter;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.feature.search.domain.sections.DefaultSearchSectionsInteractor;
import com.telvedex.app.android.feature.search.state.SearchStore;
import com.telvedex.app.android.feature.search.ui.FlavorSearchFragment;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;
import com.telvedex.app.android.search.model.ItemType;
import com.telvedex.app.android.search.repository.SearchRepository;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class FlavorSearchModule {

    @NotNull
    public final SearchRouterContract provideRouter(
            @NotNull FlavorSearchFragment fragment,
            @NotNull TrackingModule trackers,
            @NotNull SessionRepository featureSessionHolder) {
        return new SearchRouter(fragment, trackers, featureSessionHolder);
    }

    @NotNull
    public final SearchStore provideInteractor(
            @NotNull SearchRepository searchRepository,
            @NotNull SearchRouterContract router,
            @NotNull StateProvider stateMerger,
            @NotNull TrackingModule trackers) {
        // Both handlers and the interactor receive the same router instance, so navigation from
        // menu actions, item taps and the interactor goes through one object.
        FlavorSearchMenuActionHandler actionHandler = new FlavorSearchMenuActionHandler(router);
        ItemSelectionHandler itemSelectionHandler = new ItemSelectionHandler(router);
        // Only tracks and artists are searched here; the paginated section module uses tracks
        // alone.
        Set<ItemType> itemTypes = SetsKt.setOf(ItemType.TRACK, ItemType.ARTIST);
        // The tracker is looked up by its class key, so a tracking module without a SearchEvents
        // entry yields a value that fails the check below.
        BaseEvents baseEvents = (BaseEvents) trackers.getEventsByType().get(SearchEvents.class);
        // The instanceof test is false for null as well, so a missing tracker ends setup with
        // IllegalStateException whose message reads Tracker of type SearchEvents not found.
        if (!(baseEvents instanceof SearchEvents)) {
            throw new IllegalStateException(
                    ("Tracker of type " + SearchEvents.class.getSimpleName() + " not found").toString());
        } else {
            SearchEvents searchEvents = (SearchEvents) baseEvents;
            return new DefaultSearchSectionsInteractor(
                    itemTypes, searchRepository, router, stateMerger,
                    searchEvents, actionHandler, itemSelectionHandler);
        }
    }

    @NotNull
    public final SearchViewModel provideViewModel(
            @NotNull ViewModelFactory<SearchViewModel> factory,
            @NotNull FlavorSearchFragment target) {
        // Returns the SearchViewModel already held by the fragment's store if present; otherwise
        // the factory creates one.
        return new ViewModelProvider(target, factory)
                .get(SearchViewModel.class);
    }

    @NotNull
    public final ViewModelFactory<SearchViewModel> provideFactory(
            @NotNull TrackingModule trackers,
            @NotNull BaseApplication baseApplication) {
        // Unlike the sections view model, this one needs only tracking and the application, so the
        // initializer captures just those two.
        return new ViewModelFactory<>(new SearchViewModelInitializer(trackers, baseApplication));
    }
}
