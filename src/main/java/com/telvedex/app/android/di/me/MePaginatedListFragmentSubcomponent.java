/*
 * Dagger Android subcomponent that injects MePaginatedListFragment, with a nested factory that
 * builds one per fragment instance.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.feature.me.domain.MePaginatedListFragment;

import dagger.android.AndroidInjector;

public interface MePaginatedListFragmentSubcomponent extends AndroidInjector<MePaginatedListFragment> {

    public interface Builder extends AndroidInjector.Factory<MePaginatedListFragment>{

    }
}
