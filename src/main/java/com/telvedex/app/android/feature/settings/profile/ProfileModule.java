/*
 * Dagger module methods that assemble the profile screen: a ProfileRouter bound to the fragment, a
 * picture processor bound to the main activity, a DefaultProfileInteractor built from those, and a
 * view model obtained through a ViewModelFactory. Every method except provideViewModel constructs
 * a new object on each call.
 */
package com.telvedex.app.android.feature.settings.profile;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.auth.api.UserApi;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.main.MainActivity;

public final class ProfileModule {

  public final ProfileController provideRouter(ProfileFragment fragment) {
    return new ProfileRouter(fragment);
  }

  public final ProfileService provideProfilePictureProcessor(MainActivity activity, UserApi userApi,
      UserRepository cachedUserRepository) {
    return new AndroidProfilePictureProcessor(activity, userApi, cachedUserRepository);
  }

  public final ProfileInteractor provideInteractor(UserRepository cachedUserRepository,
      ProfileController router, ProfileService profilePictureProcessor, AuthRepository authenticationManager) {
    return new DefaultProfileInteractor(cachedUserRepository, router, profilePictureProcessor, authenticationManager);
  }

  public final ViewModelFactory<ProfileViewModel> provideViewModelFactory(ProfileInteractor interactor,
      ProfileController router, TrackingModule trackers, BaseApplication baseApplication) {
    return new ViewModelFactory<>(new ProfileViewModelCreator(interactor, router, trackers, baseApplication));
  }

  public final ProfileViewModel provideViewModel(ViewModelFactory<ProfileViewModel> factory, ProfileFragment target) {
    // A fragment-scoped ViewModelProvider returns the ProfileViewModel it already stores if there
    // is one, so the factory only runs on first creation and the instance survives configuration
    // changes.
    return new ViewModelProvider(target, factory).get(ProfileViewModel.class);
  }
}
