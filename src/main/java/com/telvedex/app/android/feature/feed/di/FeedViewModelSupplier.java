/*
 * Kotlin Function0 that holds four dependencies and builds a new FeedViewModel from them each time
 * invoke is called. FeedViewModelModule wraps it in the ViewModelFactory used by
 * ViewModelProvider.
 */
package com.telvedex.app.android.feature.feed.di;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.feed.FeedViewModel;
import com.telvedex.app.android.feature.feed.controller.FeedController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a [FeedViewModel] from the captured dependencies.
 */
final class FeedViewModelSupplier extends Lambda<FeedViewModel> implements Function0<FeedViewModel> {

    /**
     * Captured once in the constructor and reused by every invoke.
     */
    final FeedController val$feedInteractor;

    final AppData val$appData;

    final TrackingModule val$trackers;

    final BaseApplication val$baseApplication;

    @Override
    public final FeedViewModel invoke() {
        // The FeedViewModel constructor throws IllegalStateException when the captured trackers
        // have no ScreenEvents entry.
        return new FeedViewModel(this.val$feedInteractor, this.val$appData, this.val$trackers, this.val$baseApplication);
    }

    FeedViewModelSupplier(FeedController feedInteractor, AppData appData, TrackingModule trackers, BaseApplication baseApplication) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.val$feedInteractor = feedInteractor;
        this.val$appData = appData;
        this.val$trackers = trackers;
        this.val$baseApplication = baseApplication;
    }
}
