/*
 * Connects a LibraryPaginatedListFragment to the shared ItemActions behaviour, passing a new
 * EmptySectionListener as the section listener.
 */
package com.telvedex.app.android.feature.library.domain.paginated;

import com.telvedex.app.android.di.section.ItemActions;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;
import com.telvedex.app.android.feature.listen.EmptySectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryPaginatedListPresenter extends ItemActions {
    public LibraryPaginatedListPresenter(LibraryPaginatedListFragment fragment) {
        // The fragment reaches the superclass constructor before the null check on the next line
        // runs.
        super((fragment), (new EmptySectionListener()));
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
