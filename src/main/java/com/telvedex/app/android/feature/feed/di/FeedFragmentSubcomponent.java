/*
 * Dagger Android subcomponent that injects a FeedFragment; its nested Builder is the matching
 * AndroidInjector.Factory.
 */
package com.telvedex.app.android.feature.feed.di;

import com.telvedex.app.android.feature.feed.FeedFragment;

import dagger.android.AndroidInjector;

public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {

    interface Builder extends AndroidInjector.Factory<FeedFragment> {
    }
}
