/*
 * Base view model holding the application, a screen tracker, data-binding property callbacks and
 * send channels that are closed when the model is cleared. Screen appear and disappear reports go
 * through trackView and trackEvent, and gestures through sendUiEvent, which stamps the screen name
 * on the event first. All three read getScreenName(), which returns the empty string here, so
 * trackView and trackEvent send nothing unless a subclass overrides it. Set the tracker with
 * setScreenTracker before tracking, since a non-empty screen name makes those methods call it
 * directly.
 */
package com.telvedex.app.android.core.framework.lifecycle;

import android.app.Application;
import android.content.Context;

import androidx.databinding.Observable;
import androidx.lifecycle.AndroidViewModel;

import com.telvedex.app.android.gesture.GestureEvent;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.binding.ObservableDelegate;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;

import java.util.ArrayList;
import java.util.List;

/**
 * Base view model with screen tracking, observable properties and channels that are cancelled
 * when the view model is cleared.
 */
public abstract class BaseViewModel extends AndroidViewModel implements Observable {
    protected ScreenEvents screenTracker;

    private final BaseApplication application;
    private final Context context;
    /**
     * Every channel added here is cancelled in onCleared(), when the view model is cleared.
     */
    private final List<kotlinx.coroutines.channels.SendChannel<?>> channels;
    private final String screenName = "";

    /**
     * Holds the callbacks registered through the Observable methods below and fires them from
     * notifyPropertyChanged.
     */
    private final ObservableDelegate changeRegistry = new ObservableDelegate(this);

    public BaseViewModel(BaseApplication baseApplication) {
        super(baseApplication);
        Application app = getApplication();
        // getApplication() returns the object passed to super, so this cast holds for the
        // BaseApplication argument.
        application = (BaseApplication) app;
        context = baseApplication;
        channels = new ArrayList<>();
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {
        changeRegistry.addCallback(listener);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {
        changeRegistry.removeCallback(listener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Channels are closed after the superclass cleanup; the list is not emptied, so a later
        // call invokes close on them again.
        cancelChannels();
    }

    /**
     * A channel added after onCleared() has run is never cancelled by this class.
     */
    protected final void addChannel(kotlinx.coroutines.channels.SendChannel<?> channel) {
        channels.add(channel);
    }

    public final BaseApplication getBaseApplication() {
        return this.application;
    }

    public final Context getContext() {
        return this.context;
    }

    public String getScreenName() {
        return this.screenName;
    }

    protected final ScreenEvents getScreenTracker() {
        ScreenEvents tracker = this.screenTracker;
        return tracker;
    }

    protected void trackUiEvent(GestureEvent uiEvent) {
        ScreenEvents tracker = this.screenTracker;
        // The tracker is passed as is, so it is null here if none was set.
        BaseEvents.trackUiDefault(tracker, uiEvent, null, null, 6, null);
    }

    public void notifyPropertyChanged(int id) {
        changeRegistry.notifyFieldChanged(id);
    }

    protected void cancelChannels() {
        for (kotlinx.coroutines.channels.SendChannel<?> ch : channels) {
            ch.close(null);
        }
    }

    public final void trackEvent(int duration) {
        // With the default empty name this check is false and nothing is tracked.
        if (getScreenName().length() > 0) {
            ScreenEvents tracker = this.screenTracker;
            tracker.trackScreenDisappear(getScreenName(), duration);
        }
    }

    public final void trackView(int duration) {
        if (getScreenName().length() > 0) {
            ScreenEvents tracker = this.screenTracker;
            tracker.trackScreenAppear(getScreenName(), duration);
        }
    }

    protected final void setScreenTracker(ScreenEvents screenEvents) {
        this.screenTracker = screenEvents;
    }

    public final void sendUiEvent(GestureEvent uiEvent) {
        trackUiEvent(uiEvent.withScreenName(getScreenName()));
    }
}
