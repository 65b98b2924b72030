/*
 * Package-private Kotlin Function0 that keeps four dependencies in final fields and passes them,
 * in constructor order, to ShareViewModel whenever invoke runs.
 */
package com.telvedex.app.android.feature.share;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the ShareViewModel from the captured dependencies.
final class ShareViewModelFactory extends Lambda<ShareViewModel> implements Function0<ShareViewModel> {
    final ShareInteractor shareInteractor;
    final Repositories repositoryManager;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    ShareViewModelFactory(ShareInteractor shareInteractor, Repositories repositoryManager, TrackingModule trackers,
                          BaseApplication baseApplication) {
        // The arity 0 passed to Lambda matches Function0, which takes no arguments.
        super(0);
        this.shareInteractor = shareInteractor;
        this.repositoryManager = repositoryManager;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }

    @org.jetbrains.annotations.NotNull()
    @Override
    public final ShareViewModel invoke() {
        // Each call constructs a separate ShareViewModel, but all of them share the same
        // interactor, repositories, trackers and application objects.
        return new ShareViewModel(shareInteractor, repositoryManager, trackers, baseApplication);
    }
}
