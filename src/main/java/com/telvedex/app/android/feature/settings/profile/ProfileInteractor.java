package com.telvedex.app.android.feature.settings.profile;

public interface ProfileInteractor {

  /**
   * Turns the stream of user actions into the stream of screen states.
   */
  kotlinx.coroutines.m3.d<ProfileState> process(kotlinx.coroutines.m3.d<? extends ProfileAction> actions);
}
