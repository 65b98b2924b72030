/*
 * Zero-argument function that builds a new SubscribedViewModel from the captured trackers and
 * application on every invoke; SubscribedModule hands it to ViewModelFactory as the creation
 * callback.
 */
package com.telvedex.app.android.feature.nag;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubscribedViewModelCreator extends Lambda<SubscribedViewModel> implements Function0<SubscribedViewModel> {

    final TrackingModule trackers;
    final BaseApplication application;

    SubscribedViewModelCreator(TrackingModule trackers, BaseApplication application) {
        // The value passed to the Kotlin Lambda base class is the function's arity, which is zero
        // here.
        super(0);
        this.trackers = trackers;
        this.application = application;
    }

    @Override
    public final SubscribedViewModel invoke() {
        return new SubscribedViewModel(this.trackers, this.application);
    }
}
