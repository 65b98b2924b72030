/*
 * Builds a PlaylistActionHandler from a PlaylistFlowSource, a PlaylistRepository and the tracking
 * module, passing them straight through in that order, with no scope factory and no caching.
 */
package com.telvedex.app.android.playlist.module;

import com.telvedex.app.android.core.actions.domain.playlist.PlaylistActionHandler;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.offline.PlaylistRepository;

public final class PlaylistModule {
  public final PlaylistActionHandler providePlaylistFeature(PlaylistFlowSource playlistRepository,
          PlaylistRepository offlineManager,
                                                      TrackingModule trackers) {
    return new PlaylistActionHandler(playlistRepository, offlineManager, trackers);
  }
}
