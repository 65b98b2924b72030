/*
 * Supplies the ViewModelFactory<SettingsViewModel> type that SettingsViewModel_Factory consumes.
 * It resolves the app-info, interactor, tracking and application providers and passes them to
 * SettingsModule.viewModel, which wraps a SettingsViewModelInitializer around them. Every get()
 * produces a new factory bound to the values resolved at that moment. A view model later built
 * from that factory therefore uses those exact objects, even if the providers would return
 * different ones afterwards.
 */
package com.telvedex.app.android.feature.settings.main;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory<SettingsViewModel>> {
   private final SettingsModule module;
   private final Provider<AppInfoProvider> appInfoManager;
   private final Provider<SettingsInteractor> settingsInteractor;
   private final Provider<TrackingModule> trackers;
   private final Provider<BaseApplication> baseApplication;

   public ViewModelFactory_Factory(SettingsModule module, Provider<AppInfoProvider> appInfoManager, Provider<SettingsInteractor> settingsInteractor, Provider<TrackingModule> trackers, Provider<BaseApplication> baseApplication) {
      this.module = module;
      this.appInfoManager = appInfoManager;
      this.settingsInteractor = settingsInteractor;
      this.trackers = trackers;
      this.baseApplication = baseApplication;
   }

   @Override
   public ViewModelFactory<SettingsViewModel> get() {
      // The argument order follows SettingsModule.viewModel: app info, interactor, trackers, then
      // application.
      return proxyProvideViewModelFactory(this.module, this.appInfoManager.get(), this.settingsInteractor.get(), this.trackers.get(), this.baseApplication.get());
   }

   public static ViewModelFactory_Factory create(SettingsModule module, Provider<AppInfoProvider> appInfoManager, Provider<SettingsInteractor> settingsInteractor, Provider<TrackingModule> trackers, Provider<BaseApplication> baseApplication) {
      return new ViewModelFactory_Factory(module, appInfoManager, settingsInteractor, trackers, baseApplication);
   }

   public static ViewModelFactory<SettingsViewModel> proxyProvideViewModelFactory(SettingsModule instance, AppInfoProvider appInfoManager, SettingsInteractor settingsInteractor, TrackingModule trackers, BaseApplication baseApplication) {
      ViewModelFactory<SettingsViewModel> factory = instance.viewModel(appInfoManager, settingsInteractor, trackers, baseApplication);
      // Throws a NullPointerException if the module returns no factory, so the failure surfaces
      // here rather than when the view model is first requested.
      Preconditions.checkNotNullFromProvides(factory);
      return factory;
   }
}
