/*
 * Builds ManageAccountViewModel on demand. The constructor stores the interactor, presenter,
 * tracking module and application, and every invoke passes them, in that order, to a new view
 * model.
 */
package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Captures the four dependencies once, and each invoke builds a fresh ManageAccountViewModel from
 * them. There are no null checks here, so nulls pass straight through to the view model.
 */
final class ManageAccountViewModelCreator extends Lambda<ManageAccountViewModel> implements Function0<ManageAccountViewModel> {
    final BaseApplication baseApplication;
    final ManageAccountInteractor manageAccountInteractor;
    /**
     * Holds the ManageAccountPresenter passed in, which the view model receives as its second
     * argument.
     */
    final ManageAccountPresenter manageAccountRouter;
    final TrackingModule trackers;

    ManageAccountViewModelCreator(ManageAccountInteractor manageAccountInteractor, ManageAccountPresenter manageAccountPresenter, TrackingModule trackingModule, BaseApplication baseApplication2) {
        // Gives Lambda an arity of 0, matching the no-argument Function0.invoke.
        super(0);
        this.manageAccountInteractor = manageAccountInteractor;
        this.manageAccountRouter = manageAccountPresenter;
        this.trackers = trackingModule;
        this.baseApplication = baseApplication2;
    }

    @Override
    public ManageAccountViewModel invoke() {
        return new ManageAccountViewModel(manageAccountInteractor, manageAccountRouter, trackers, baseApplication);
    }
}
