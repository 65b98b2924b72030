/*
 * Tracks which carousel page is shown and reports screen appear and disappear events under a
 * page-specific name. The constructor needs a ScreenEvents tracker from the module and throws
 * otherwise; setPage reports the old page disappearing before switching and the new page appearing
 * after.
 */
package com.telvedex.app.android.feature.startup.welcome;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class WelcomeViewModel extends BaseViewModel {

  private int page;

  public WelcomeViewModel(final TrackingModule trackers, final BaseApplication baseApplication) {
    super(baseApplication);
    BaseEvents trackerByClazz = trackers.getEventsByType().get(ScreenEvents.class);
    // A null or differently typed lookup result fails instanceof, so construction throws.
    if (trackerByClazz instanceof ScreenEvents) {
      ScreenEvents tracker = (ScreenEvents) trackerByClazz;
      setScreenTracker(tracker);
    } else {
      throw new IllegalStateException(
          "Tracker of type " + ScreenEvents.class.getSimpleName() + " not found");
    }
  }

  @Override
  public String getScreenName(){
    // Before any setPage call page is 0, giving WELCOME_CAROUSEL_0.
    return "WELCOME_CAROUSEL_"+page;
  }

  public final void setPage(int page){
    // Default-argument bridge: mask 2 leaves the third parameter at its default
    ScreenEvents.trackScreenDisappearDefault(getScreenTracker(), getScreenName(), 0, 2, null);
    this.page = page;
    ScreenEvents.trackScreenAppearDefault(getScreenTracker(), getScreenName(), 0, 2, null);
  }
}
