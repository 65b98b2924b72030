/*
 * Lets dagger.android inject a SearchSectionsFragment; the nested builder, an
 * AndroidInjector.Factory, creates the injector from the fragment instance.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;

import dagger.android.AndroidInjector;

public interface SearchSectionsFragmentSubcomponent extends AndroidInjector<SearchSectionsFragment> {
  interface SearchSectionsSubcomponentBuilder extends AndroidInjector.Factory<SearchSectionsFragment> {
  }
}
