/*
 * Declares the dagger-android injector for SearchPaginatedSectionFragment; the nested factory
 * creates that injector from a given fragment instance.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;

import dagger.android.AndroidInjector;

public interface SearchPaginatedSectionSubcomponent extends AndroidInjector<SearchPaginatedSectionFragment> {

  interface SearchPaginatedSectionSubcomponentBuilder extends AndroidInjector.Factory<SearchPaginatedSectionFragment> {
  }

}
