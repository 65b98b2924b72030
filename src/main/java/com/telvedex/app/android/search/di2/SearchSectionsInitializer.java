/*
 * Builds a SearchSectionsViewModel on demand from four captured dependencies; SearchSectionsModule
 * wraps an instance in a ViewModelFactory, which calls invoke when a view model must be created.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.lists.pagination.MenuFactory;
import com.telvedex.app.android.feature.search.state.SearchStore;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SearchSectionsInitializer extends Lambda<SearchSectionsViewModel> implements Function0<SearchSectionsViewModel> {
    final AuthRepository authenticationManager;
    final SearchStore interactor;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    @Override
    @NotNull
    public final SearchSectionsViewModel invoke() {
        // Each call creates a fresh MenuFactory over the captured AuthRepository and passes the
        // fixed Arguments values false, true and 3, so nothing built here is shared between view
        // models.
        return new SearchSectionsViewModel(interactor, new SearchSectionsViewModel.Arguments(new MenuFactory(authenticationManager), false, true, 3), trackers, baseApplication);
    }

    SearchSectionsInitializer(AuthRepository authenticationManager, SearchStore interactor, TrackingModule trackers, BaseApplication baseApplication) {
        // Arity 0 matches Function0: invoke takes no arguments and reads only the fields set
        // below.
        super(0);
        this.authenticationManager = authenticationManager;
        this.interactor = interactor;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }
}
