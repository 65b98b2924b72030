/*
 * Dagger Android subcomponent that injects a ReleaseFragment, whose Builder creates it from a
 * fragment instance.
 */
package com.telvedex.app.android.feature.release.di;

import com.telvedex.app.android.feature.release.ReleaseFragment;

import dagger.android.AndroidInjector;

public interface ReleaseFragmentSubcomponent extends AndroidInjector<ReleaseFragment> {
  interface Builder extends AndroidInjector.Factory<ReleaseFragment> {
  }
}
