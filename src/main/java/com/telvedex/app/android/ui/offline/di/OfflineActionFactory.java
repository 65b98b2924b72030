/*
 * Supplies an OfflineActionHandler to Dagger. At each get() it takes a PlaylistRepository from its
 * provider and hands it to OfflineModule.provideOfflineAction. The static create and proxy methods
 * let callers build the factory, or run the module call, without an existing instance.
 */
package com.telvedex.app.android.ui.offline.di;

import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.actions.offline.OfflineActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineActionFactory implements Factory<OfflineActionHandler> {
  private final OfflineModule module;

  private final Provider<PlaylistRepository> offlineManagerProvider;

  public OfflineActionFactory(OfflineModule module,
      Provider<PlaylistRepository> offlineManagerProvider) {
    this.module = module;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public OfflineActionHandler get() {
    return proxyProvideOfflineAction(module, offlineManagerProvider.get());
  }

  public static OfflineActionFactory create(OfflineModule module,
      Provider<PlaylistRepository> offlineManagerProvider) {
    return new OfflineActionFactory(module, offlineManagerProvider);
  }

  public static OfflineActionHandler proxyProvideOfflineAction(OfflineModule instance,
      PlaylistRepository offlineManager) {
    // Throws a NullPointerException if the module method returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineAction(offlineManager));
  }
}
