/*
 * Dagger injector for LoadingFragment, with Builder as the factory that creates it.
 */
package com.telvedex.app.android.feature.onboard.loading;

import dagger.android.AndroidInjector;

public interface LoadingFragmentSubcomponent extends AndroidInjector<LoadingFragment> {

    public interface Builder extends AndroidInjector.Factory<LoadingFragment> {
    }
}
