/*
 * Builds the view model for SearchSectionsFragment in two steps. provideSectionsViewModelFactory
 * wraps a lambda that creates a SearchSectionsViewModel from the given store, tracking module and
 * application, with fixed arguments. provideSectionsViewModel then gets the view model from a
 * ViewModelProvider scoped to the fragment, using that factory.
 */
package com.telvedex.app.android.search.sections;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.menu.action.EmptyMenuProvider;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.state.SearchStore;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;

public final class SearchSectionsModule {
    public final ViewModelFactory<SearchSectionsViewModel> provideSectionsViewModelFactory(SearchStore interactor,
            TrackingModule trackers, BaseApplication baseApplication) {
        // The lambda captures the three parameters, so every view model this factory makes shares
        // the same store, tracking module and application.
        return new ViewModelFactory<>(() -> {
            // Fixed arguments, the same for each view model made: an EmptyMenuProvider, true,
            // false and -1.
            SearchSectionsViewModel.Arguments arguments = new SearchSectionsViewModel.Arguments(
                    new EmptyMenuProvider(), true, false, -1);
            return new SearchSectionsViewModel(interactor, arguments, trackers, baseApplication);
        });
    }

    public final SearchSectionsViewModel provideSectionsViewModel(ViewModelFactory<SearchSectionsViewModel> factory,
            SearchSectionsFragment target) {
        // Returns the view model already stored for this fragment if there is one; only otherwise
        // is the factory called to create it.
        return new ViewModelProvider(target, factory).get(SearchSectionsViewModel.class);
    }
}
