/*
 * Stores the interactor, controller, tracking module and application once, and every invoke passes
 * them to a new ProfileViewModel, so all instances share the same dependencies.
 */
package com.telvedex.app.android.feature.settings.profile;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;

/**
 * Deferred constructor for ProfileViewModel, wrapped by ViewModelFactory. Each invoke builds a new
 * instance from the same four dependencies.
 */
final class ProfileViewModelCreator implements Function0<ProfileViewModel> {
  private final ProfileInteractor interactor;
  /**
   * A ProfileController, handed to the view model in its router position.
   */
  private final ProfileController router;
  private final TrackingModule trackers;
  private final BaseApplication baseApplication;

  ProfileViewModelCreator(ProfileInteractor interactor, ProfileController router, TrackingModule trackers,
      BaseApplication baseApplication) {
    this.interactor = interactor;
    this.router = router;
    this.trackers = trackers;
    this.baseApplication = baseApplication;
  }

  @Override
  public ProfileViewModel invoke() {
    return new ProfileViewModel(interactor, router, trackers, baseApplication);
  }
}
