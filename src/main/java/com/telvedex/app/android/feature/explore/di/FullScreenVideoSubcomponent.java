/*
 * Declares a subcomponent that injects FullScreenVideoFragment, with a nested factory that takes
 * the fragment instance and returns the injector used for it.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.core.framework.video.FullScreenVideoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FullScreenVideoSubcomponent extends AndroidInjector<FullScreenVideoFragment> {

    @Subcomponent.Factory
    public interface FullScreenVideoSubcomponentBuilder extends AndroidInjector.Factory<FullScreenVideoFragment> {}
}
