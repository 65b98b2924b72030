/*
 * Dagger module whose single method builds a new FeedController over the given Repositories on
 * each call.
 */
package com.telvedex.app.android.feature.feed.di;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.feature.feed.controller.FeedController;

/**
 * Dagger module that provides the [FeedController].
 */
public final class FeedInteractorModule {

    public final FeedController provideFeedInteractor(Repositories repositoryManager) {
        return new FeedController(repositoryManager);
    }
}
