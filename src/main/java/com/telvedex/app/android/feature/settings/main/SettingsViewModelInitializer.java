/*
 * Zero-argument Kotlin function that builds a SettingsViewModel from four dependencies captured at
 * construction; SettingsModule.viewModel wraps it in a ViewModelFactory. Each invoke call creates
 * a new view model from those same captured objects.
 */
package com.telvedex.app.android.feature.settings.main;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsViewModelInitializer extends Lambda<SettingsViewModel> implements Function0<SettingsViewModel> {
   final AppInfoProvider appInfoManager;
   final BaseApplication baseApplication;
   final SettingsInteractor settingsInteractor;
   final TrackingModule trackers;

   @Override
   public final SettingsViewModel invoke() {
      return new SettingsViewModel(this.appInfoManager, this.settingsInteractor, this.trackers, this.baseApplication);
   }

   SettingsViewModelInitializer(AppInfoProvider appInfoManager, SettingsInteractor settingsInteractor, TrackingModule trackers, BaseApplication baseApplication) {
      // The 0 is the function's arity, matching Function0.
      super(0);
      this.appInfoManager = appInfoManager;
      this.settingsInteractor = settingsInteractor;
      this.trackers = trackers;
      this.baseApplication = baseApplication;
   }
}
