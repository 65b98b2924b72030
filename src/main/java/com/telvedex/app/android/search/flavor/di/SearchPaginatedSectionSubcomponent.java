/*
 * Injector for SearchPaginatedSectionFragment; its Builder is the AndroidInjector factory that
 * builds the injector for a given fragment instance.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;

import dagger.android.AndroidInjector;

public interface SearchPaginatedSectionSubcomponent extends AndroidInjector<SearchPaginatedSectionFragment> {
    interface Builder extends AndroidInjector.Factory<SearchPaginatedSectionFragment> {
    }
}
