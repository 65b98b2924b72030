/*
 * Packages the dependencies of TelvedexViewModel as a zero-argument function that ViewModelFactory
 * can call. The fragment is handed to the view model as its FragmentContextHolder. The base Lambda
 * is given arity 0 to match Function0.
 */
package com.telvedex.app.android.feature.telvedex.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that builds a new TelvedexViewModel from the captured dependencies each
 * time it is invoked.
 */
final class TelvedexViewModelProvider extends Lambda<TelvedexViewModel> implements Function0<TelvedexViewModel> {
    final TelvedexViewModel2 interactor;
    final TrackingModule trackers;
    final TelvedexFragment fragment;
    final BaseApplication application;

    @Override
    public final TelvedexViewModel invoke() {
        // Each call creates a new instance. Reusing instances is left to the ViewModelProvider
        // that drives the factory.
        return new TelvedexViewModel(this.interactor, this.trackers, this.fragment, this.application);
    }

    TelvedexViewModelProvider(TelvedexViewModel2 interactor, TrackingModule trackers, TelvedexFragment fragment, BaseApplication application) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.interactor = interactor;
        this.trackers = trackers;
        this.fragment = fragment;
        this.application = application;
    }
}
