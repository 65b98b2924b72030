/*
 * Dagger factory for PlaylistActionHandler: get fetches a PlaylistFlowSource, a PlaylistRepository
 * and a TrackingModule from its three providers and passes them, in that order, to PlaylistModule.
 * create only wraps the constructor, and the static proxy can be called directly with dependencies
 * already in hand.
 */
package com.telvedex.app.android.playlist.module;

import com.telvedex.app.android.core.actions.domain.playlist.PlaylistActionHandler;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.offline.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistModuleFactory implements Factory<PlaylistActionHandler> {
  private final PlaylistModule module;

  /**
   * The flow source provider feeds the playlistRepository argument, and the repository provider
   * below feeds offlineManager.
   */
  private final Provider<PlaylistFlowSource> playlistRepositoryProvider;

  private final Provider<PlaylistRepository> offlineManagerProvider;

  private final Provider<TrackingModule> trackersProvider;

  public PlaylistModuleFactory(PlaylistModule module,
      Provider<PlaylistFlowSource> playlistRepositoryProvider,
      Provider<PlaylistRepository> offlineManagerProvider,
      Provider<TrackingModule> trackersProvider) {
    this.module = module;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public PlaylistActionHandler get() {
    // The providers are asked again on every call, so any reuse of instances depends on the
    // providers, not on this factory.
    return proxyProvidePlaylistFeature(module, playlistRepositoryProvider.get(), offlineManagerProvider.get(), trackersProvider.get());
  }

  public static PlaylistModuleFactory create(PlaylistModule module,
      Provider<PlaylistFlowSource> playlistRepositoryProvider,
      Provider<PlaylistRepository> offlineManagerProvider,
      Provider<TrackingModule> trackersProvider) {
    return new PlaylistModuleFactory(module, playlistRepositoryProvider, offlineManagerProvider, trackersProvider);
  }

  public static PlaylistActionHandler proxyProvidePlaylistFeature(PlaylistModule instance,
      PlaylistFlowSource playlistRepository, PlaylistRepository offlineManager,
      TrackingModule trackers) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistFeature(playlistRepository, offlineManager, trackers));
  }
}
