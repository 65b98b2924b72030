/*
 * Declares the dagger-android injector for SearchSectionsFragment, with a nested Factory type that
 * creates one for a given fragment instance.
 */
package com.telvedex.app.android.search.sections;

import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;

import dagger.android.AndroidInjector;

public interface SearchSectionsSubcomponent extends AndroidInjector<SearchSectionsFragment> {
    interface Factory extends AndroidInjector.Factory<SearchSectionsFragment> {}
}
