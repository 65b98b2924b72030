/*
 * The Dagger Android injector for FullscreenErrorFragment, with a nested factory type that creates
 * the injector for a fragment instance.
 */
package com.telvedex.app.android.feature.player.concurrent;

import dagger.android.AndroidInjector;

public interface FullscreenErrorSubcomponent extends AndroidInjector<FullscreenErrorFragment> {

    interface FullscreenErrorSubcomponentBuilder extends AndroidInjector.Factory<FullscreenErrorFragment> {
    }
}
