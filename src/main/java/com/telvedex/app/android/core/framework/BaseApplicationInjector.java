/*
 * Static member-injection helpers for BaseApplication. Each one writes a single field on the given
 * instance, with no checks and no required order. Parameter names do not match the fields they
 * fill, so the assignment in each body decides which field gets the value.
 */
package com.telvedex.app.android.core.framework;

import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.appdata.AppDependencies;
import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.paging.network.NetworkModule;

public final class BaseApplicationInjector {
  public static void injectConfig(BaseApplication instance, NetworkModule config) {
      instance.appApi = config;
  }

  public static void injectAppState(BaseApplication instance, AppData appState) {
      instance.appData = appState;
  }

  public static void injectPreferences(BaseApplication instance, AppInfoProvider preferences) {
      instance.appInfoManager = preferences;
  }

  public static void injectNavigator(BaseApplication instance, AuthRepository navigator) {
      // The AuthRepository passed as navigator lands in authenticationManager.
      instance.authenticationManager = navigator;
  }

  /**
   * Stores the dispatcher that dagger.android uses to inject Android components.
   */
  public static void injectActivityInjector(BaseApplication instance, dagger.android.DispatchingAndroidInjector<Object> activityInjector) {
      instance.dispatchingAndroidInjector = activityInjector;
  }

  public static void injectTracker(BaseApplication instance, SessionRepository tracker) {
      // The SessionRepository passed as tracker becomes featureSessionHolder.
      instance.featureSessionHolder = tracker;
  }

  public static void injectSessionManager(BaseApplication instance, LeanplumFeatureFlags sessionManager) {
      // The sessionManager argument is stored in lifecycleTracker.
      instance.lifecycleTracker = sessionManager;
  }

  public static void injectTrackingHelper(BaseApplication instance, TrackingManager trackingHelper) {
      instance.trackingManager = trackingHelper;
  }

  public static void injectDataStore(BaseApplication instance, AppDependencies dataStore) {
      instance.appDependencies = dataStore;
  }
}
