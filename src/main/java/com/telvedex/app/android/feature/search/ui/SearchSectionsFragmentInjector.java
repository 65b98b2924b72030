/*
 * Static setters that fill SearchSectionsFragment's trackers and viewModel fields before that
 * fragment's own code reads them.
 */
package com.telvedex.app.android.feature.search.ui;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class SearchSectionsFragmentInjector {
    public static void injectTrackers(SearchSectionsFragment fragment, TrackingModule trackers) {
        fragment.trackers = trackers;
    }

    public static void injectViewModel(SearchSectionsFragment fragment, SearchSectionsViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
