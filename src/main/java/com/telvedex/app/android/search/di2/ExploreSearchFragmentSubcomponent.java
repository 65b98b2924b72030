/*
 * Declares the dagger-android injector for ExploreSearchFragment; the nested factory creates that
 * injector from a given fragment instance.
 */
package com.telvedex.app.android.search.di2;

import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment;

import dagger.android.AndroidInjector;

public interface ExploreSearchFragmentSubcomponent extends AndroidInjector<ExploreSearchFragment> {

  interface ExploreSearchFragmentSubcomponentBuilder extends AndroidInjector.Factory<ExploreSearchFragment> {
  }

}
