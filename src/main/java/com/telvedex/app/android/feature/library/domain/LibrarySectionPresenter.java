/*
 * Turns a chosen library section into a paginated list screen. Given a SectionResult, it builds
 * list parameters from the section id and the tracking correlation id. It then asks the enclosing
 * MainFragment to open a LibraryPaginatedListFragment titled after the section. Item actions come
 * from ItemActions, constructed with the library fragment and an empty section listener.
 */
package com.telvedex.app.android.feature.library.domain;

import androidx.fragment.app.Fragment;

import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.result.SectionResult;
import com.telvedex.app.android.di.section.ItemActions;
import com.telvedex.app.android.feature.library.domain.paginated.LibraryPaginatedListParameters;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.listen.EmptySectionListener;
import com.telvedex.app.android.feature.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LibrarySectionPresenter extends ItemActions implements LibrarySectionCallback {
    private final LibraryFragment libraryFragment;

    public LibrarySectionPresenter(LibraryFragment libraryFragment) {
        super(libraryFragment, new EmptySectionListener());
        Intrinsics.checkNotNullParameter(libraryFragment, "fragment");
        this.libraryFragment = libraryFragment;
    }

    @Override
    public void onSectionResult(SectionResult sectionResult) {
        Intrinsics.checkNotNullParameter(sectionResult, "sectionResult");
        Section section = sectionResult.getModel();
        // Only the section id and correlation id come from the result. The same parameters object
        // goes into the fragment's arguments and is also passed to openPaginatedList.
        LibraryPaginatedListParameters parameters = new LibraryPaginatedListParameters(null, section.getId(), sectionResult.getTrackingMeta().getCorrelationId(), null, 0, 25, null);
        Fragment parentFragment = this.libraryFragment.getParentFragment();
        // If the library fragment has no parent, or its parent is not a MainFragment, the result
        // is dropped and nothing opens.
        if (parentFragment != null && parentFragment instanceof MainFragment) {
            ((MainFragment) parentFragment).openPaginatedList(LibraryPaginatedListFragment.Companion.newInstance(parameters, section.getTitle()), parameters);
        }
    }
}
