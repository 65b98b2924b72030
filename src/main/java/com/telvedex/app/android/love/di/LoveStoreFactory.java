/*
 * Dagger factory for LoveStore: it holds the module plus providers for the repository, the
 * playlist repository and the trackers, and on each get it resolves all three and passes them to
 * LoveModule.provideLoveStore. The static create builds the factory from providers, and the static
 * provideLoveStore runs the same provision with arguments that are already resolved.
 */
package com.telvedex.app.android.love.di;

import com.telvedex.app.android.action.love.LoveStore;
import com.telvedex.app.android.actions.love.repository.LoveRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.offline.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoveStoreFactory implements Factory<LoveStore> {
  private final LoveModule module;

  private final Provider<LoveRepository> loveRepositoryProvider;

  /**
   * Supplies the PlaylistRepository that the module receives as its offlineManager argument.
   */
  private final Provider<PlaylistRepository> offlineManagerProvider;

  private final Provider<TrackingModule> trackersProvider;

  public LoveStoreFactory(LoveModule module,
      Provider<LoveRepository> loveRepositoryProvider,
      Provider<PlaylistRepository> offlineManagerProvider,
      Provider<TrackingModule> trackersProvider) {
    this.module = module;
    this.loveRepositoryProvider = loveRepositoryProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public LoveStore get() {
    // Each time get runs, the three providers are resolved in argument order (repository, playlist
    // repository, trackers) before the module builds the store.
    return provideLoveStore(module, loveRepositoryProvider.get(), offlineManagerProvider.get(), trackersProvider.get());
  }

  public static LoveStoreFactory create(LoveModule module,
      Provider<LoveRepository> loveRepositoryProvider,
      Provider<PlaylistRepository> offlineManagerProvider,
      Provider<TrackingModule> trackersProvider) {
    return new LoveStoreFactory(module, loveRepositoryProvider, offlineManagerProvider, trackersProvider);
  }

  public static LoveStore provideLoveStore(LoveModule instance, LoveRepository loveRepository,
      PlaylistRepository offlineManager, TrackingModule trackers) {
    // Rejects a null store with a NullPointerException; the module shown always returns a new
    // LoveActionHandler, so with it this check passes.
    return Preconditions.checkNotNull(instance.provideLoveStore(loveRepository, offlineManager, trackers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
