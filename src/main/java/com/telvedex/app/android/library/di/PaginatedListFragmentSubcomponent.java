/*
 * Declares the Dagger Android injector for LibraryPaginatedListFragment, together with the nested
 * factory type that creates that injector.
 */
package com.telvedex.app.android.library.di;

import dagger.android.AndroidInjector;

import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;

public interface PaginatedListFragmentSubcomponent extends AndroidInjector<LibraryPaginatedListFragment> {

    interface Builder extends AndroidInjector.Factory<LibraryPaginatedListFragment> {
    }

}
