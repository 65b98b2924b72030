/*
 * Supplies DeepLinkHost instances by fetching AppData from its provider on each get() and passing
 * it to CoreModule.provideSettingsStore, which returns a new ShareDeepLinkManager. The static
 * proxy rejects a null result. The factory holds only the module and provider, so nothing is built
 * until get() is called and nothing is reused between calls.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.appdata.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreFactory implements Factory<DeepLinkHost> {
  private final CoreModule module;

  private final javax.inject.Provider<AppData> appDataProvider;

  public SettingsStoreFactory(CoreModule module,
      javax.inject.Provider<AppData> appDataProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public DeepLinkHost get() {
    return proxyProvideSettingsStore(module, appDataProvider.get());
  }

  public static SettingsStoreFactory create(CoreModule module,
      javax.inject.Provider<AppData> appDataProvider) {
    return new SettingsStoreFactory(module, appDataProvider);
  }

  public static DeepLinkHost proxyProvideSettingsStore(CoreModule instance, AppData appData) {
    DeepLinkHost deepLinkHost = instance.provideSettingsStore(appData);
    Preconditions.checkNotNullFromProvides(deepLinkHost);
    return deepLinkHost;
  }
}
