/*
 * Injector for SearchSectionsFragment; its Builder is the AndroidInjector factory that creates
 * that injector for a given fragment instance.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;

import dagger.android.AndroidInjector;

public interface SearchSectionsSubcomponent extends AndroidInjector<SearchSectionsFragment> {
    interface Builder extends AndroidInjector.Factory<SearchSectionsFragment> {
    }
}
