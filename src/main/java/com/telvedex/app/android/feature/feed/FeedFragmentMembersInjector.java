/*
 * Static setters that write the view model, LibraryRepository and FeedController straight into
 * fields of a FeedFragment, with no null check; the LibraryRepository lands in
 * deprecatedLibraryInteractor.
 */
package com.telvedex.app.android.feature.feed;

import com.telvedex.app.android.feature.feed.controller.FeedController;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;

/**
 * Field injection helpers for [FeedFragment].
 */
public final class FeedFragmentMembersInjector {

    public static void injectViewModel(FeedFragment $this, FeedViewModel app) {
        $this.viewModel = app;
    }

    public static void injectLibraryDomain(FeedFragment $this, LibraryRepository app) {
        $this.deprecatedLibraryInteractor = app;
    }

    public static void injectFeedInteractor(FeedFragment $this, FeedController app) {
        $this.feedInteractor = app;
    }
}
