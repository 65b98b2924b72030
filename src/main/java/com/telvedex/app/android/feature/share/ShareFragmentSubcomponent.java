/*
 * Dagger subcomponent that injects a ShareFragment and is created through its nested Builder
 * factory.
 */
package com.telvedex.app.android.feature.share;

import dagger.android.AndroidInjector;

@dagger.Subcomponent()
public interface ShareFragmentSubcomponent extends AndroidInjector<ShareFragment> {

    @dagger.Subcomponent.Factory()
    interface Builder extends AndroidInjector.Factory<ShareFragment> {
    }
}
