/*
 * Supplies the search sections view model in two steps: provideFactory wraps a
 * SearchSectionsInitializer in a ViewModelFactory, and provideViewModel resolves the view model
 * through the fragment's ViewModelProvider using that factory.
 */
package com.telvedex.app.android.search.di2;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.search.state.SearchStore;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;
import com.telvedex.app.android.auth.AuthRepository;

import org.jetbrains.annotations.NotNull;

public final class SearchSectionsModule {
    public final SearchSectionsViewModel provideViewModel(@NotNull
                                                          ViewModelFactory<SearchSectionsViewModel> factory,
                                                          @NotNull
                                                          SearchSectionsFragment target) {
        // A ViewModelProvider scoped to the fragment returns the SearchSectionsViewModel already
        // stored there if one exists, so repeated calls for the same fragment get the same
        // instance and the factory only builds one when the store is empty.
        return new ViewModelProvider(target, factory).get(SearchSectionsViewModel.class);
    }

    @NotNull
    public final ViewModelFactory<SearchSectionsViewModel> provideFactory(@NotNull
                                                 SearchStore interactor,
                                                 @NotNull
                                                 AuthRepository authenticationManager,
                                                 @NotNull
                                                 TrackingModule trackers,
                                                 @NotNull
                                                 BaseApplication baseApplication) {
        // The initializer captures the dependencies and defers construction until the factory
        // invokes it.
        return new ViewModelFactory<>(new SearchSectionsInitializer(authenticationManager, interactor, trackers, baseApplication));
    }
}
