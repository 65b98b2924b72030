/*
 * Declares a subcomponent that injects ExploreFragment, with a nested factory that creates the
 * injector for a given fragment instance.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.feature.explore.ui.ExploreFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {

    @Subcomponent.Factory
    public interface ExploreFragmentSubcomponentBuilder extends AndroidInjector.Factory<ExploreFragment> {}
}
