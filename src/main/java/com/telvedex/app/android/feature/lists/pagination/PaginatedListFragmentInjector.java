/*
 * Static setters that give a PaginatedListFragment its tracking module and library repository by
 * writing its fields directly. The fragment sees each dependency only after its setter has run,
 * and a later call replaces the earlier value.
 */
package com.telvedex.app.android.feature.lists.pagination;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;

public final class PaginatedListFragmentInjector {

    public static void setTrackingLogger(PaginatedListFragment paginatedListFragment, TrackingModule trackingModule) {
        paginatedListFragment.trackers = trackingModule;
    }

    public static void setLibraryQuery(PaginatedListFragment paginatedListFragment, LibraryRepository libraryRepository) {
        paginatedListFragment.deprecatedLibraryInteractor = libraryRepository;
    }
}
