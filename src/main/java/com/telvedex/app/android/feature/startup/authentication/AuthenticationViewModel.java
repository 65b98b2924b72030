/*
 * Screen-level view model for the authentication host. It exposes the header state and the
 * progress flag held by the LoginFormState interactor, and it registers the ScreenEvents tracker
 * during construction. Construction fails if the tracking module has no ScreenEvents entry.
 */
package com.telvedex.app.android.feature.startup.authentication;

import androidx.lifecycle.MutableLiveData;

import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationViewModel extends BaseViewModel {
    private final String title;
    private final AuthenticationRouter router;
    private final LoginFormState interactor;

    @Override
    public String getScreenName() {
        // title is set to an empty string in the constructor, so the screen name reported is
        // empty.
        return this.title;
    }

    public final MutableLiveData<StartupHeaderView.ViewModel> getHeaderState() {
        return this.interactor.getHeaderState();
    }

    public final MutableLiveData<Boolean> getProgressVisibility() {
        // AuthenticationActivity observes this value to show or hide its progress container; the
        // value comes from the interactor's getCanSubmit.
        return this.interactor.getCanSubmit();
    }

    public AuthenticationViewModel(LoginFormState interactor, AuthenticationRouter router, TrackingModule trackers, BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        this.interactor = interactor;
        this.router = router;
        this.title = "";
        // The tracker is looked up by class; a missing entry or one of another type fails the
        // instanceof check and leads to IllegalStateException.
        BaseEvents events = (BaseEvents) trackers.getEventsByType().get(ScreenEvents.class);
        if (events instanceof ScreenEvents) {
            this.setScreenTracker((ScreenEvents) events);
        } else {
            throw new IllegalStateException(("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found").toString());
        }
    }
}
