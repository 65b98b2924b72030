package com.telvedex.app.android.feature.listen;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

/**
 * Screen-level view model for the player. It ties the listen controller's lifecycle to the view
 * model's lifecycle and reports the fixed screen name "Player".
 */
public final class PlayerViewModel extends BaseViewModel {

  private final ListenController interactor;

  private final String title;

  public PlayerViewModel(ListenController interactor, TrackingModule trackers,
      BaseApplication baseApplication) {
    super(baseApplication);
    this.interactor = interactor;
    this.title = "Player";
    // A missing key yields null, and null fails the instanceof check just like a tracker of the
    // wrong type.
    BaseEvents tracker = trackers.getEventsByType().get(ScreenEvents.class);
    if (tracker instanceof ScreenEvents) {
      setScreenTracker((ScreenEvents) tracker);
      // Observation starts only after a screen tracker is set. When the lookup fails, the
      // constructor throws before the controller starts observing anything.
      this.interactor.startObserving();
      return;
    }
    throw new IllegalStateException("Tracker of type " + ScreenEvents.class.getSimpleName() + " not found");
  }

  @Override
  protected void cancelChannels() {
    // The parent's cancellation runs first, then playback is stopped, so clearing this view model
    // also ends playback.
    super.cancelChannels();
    interactor.stopPlayback();
  }

  @Override
  public String getScreenName() {
    return title;
  }

  public final void stopPlayback() {
    interactor.refreshPlaylist();
  }
}
