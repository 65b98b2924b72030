/*
 * Zero-argument function that holds the repositories, trackers and application, and builds a fresh
 * LegalViewModel from them on each invoke; LegalModule wraps it in a ViewModelFactory.
 */
package com.telvedex.app.android.feature.legal;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModelFactoryLambda extends Lambda<LegalViewModel> implements Function0<LegalViewModel> {
    final Repositories repositories;
    final TrackingModule trackers;
    final BaseApplication baseApplication;

    @Override
    public final LegalViewModel invoke() {
        // Nothing is cached here; reuse of a view model comes from the ViewModelProvider in
        // LegalModule.
        return new LegalViewModel(repositories, trackers, baseApplication);
    }

    ViewModelFactoryLambda(Repositories repositories, TrackingModule trackers, BaseApplication baseApplication) {
        super(0);
        this.repositories = repositories;
        this.trackers = trackers;
        this.baseApplication = baseApplication;
    }
}
