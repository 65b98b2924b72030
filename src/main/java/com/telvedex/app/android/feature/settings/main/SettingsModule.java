/*
 * Holds the provisioning methods for the settings screen: the interactor, the router bound to a
 * fragment, the view model factory and the view model itself. Every method except provideViewModel
 * builds a new object from its arguments. provideViewModel instead looks the view model up through
 * the fragment, so its result depends on what that fragment already holds.
 */
package com.telvedex.app.android.feature.settings.main;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class SettingsModule {
   public final SettingsInteractor provideInteractor(AuthRepository authenticationManager, FlagStore tutorialManager, SettingsRouter settingsRouter, FeaturesManager featuresManager, KeyValueStore configRepository) {
      return new DefaultSettingsInteractor(authenticationManager, tutorialManager, settingsRouter, featuresManager, configRepository);
   }

   public final SettingsRouter provideRouter(SettingsFragment fragment, KeyValueStore configRepository, AuthRepository authenticationManager) {
      return new SettingsActions(fragment, configRepository, authenticationManager);
   }

   public final SettingsViewModel provideViewModel(ViewModelFactory<SettingsViewModel> factory, SettingsFragment target) {
      // ViewModelProvider returns the instance already held in the fragment's ViewModelStore when
      // there is one and calls the factory only otherwise, so repeated provisions for the same
      // fragment share one SettingsViewModel.
      SettingsViewModel viewModel = new ViewModelProvider(target, factory).get(SettingsViewModel.class);
      return viewModel;
   }

   public final ViewModelFactory<SettingsViewModel> viewModel(AppInfoProvider appInfoManager, SettingsInteractor settingsInteractor, TrackingModule trackers, BaseApplication baseApplication) {
      // The initializer captures the four dependencies and builds the SettingsViewModel only when
      // invoked.
      return new ViewModelFactory<SettingsViewModel>(new SettingsViewModelInitializer(appInfoManager, settingsInteractor, trackers, baseApplication));
   }
}
