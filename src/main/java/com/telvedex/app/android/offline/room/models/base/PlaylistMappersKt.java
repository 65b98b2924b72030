/*
 * Maps an API Playlist to an OfflinePlaylist, in one direction only. Every value is passed
 * positionally. The only value that is transformed is the connected telvedex, which is reduced to
 * its real id. Everything else, including the download flags and the local cover path, is copied
 * as read from the API model.
 */
package com.telvedex.app.android.offline.room.models.base;

import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistMappersKt {
   /**
    * The arguments share types, so the default and user descriptions, and the like, play and
    * follower counts, must stay in the OfflinePlaylist constructor's order. Swapping two of them
    * would still compile but would store them in the wrong fields.
    */
   public static final OfflinePlaylist toOfflinePlaylist(Playlist $this$toOfflinePlaylist) {
      Intrinsics.checkNotNullParameter($this$toOfflinePlaylist, "$this$toOfflinePlaylist");
      String id = $this$toOfflinePlaylist.getId();
      // Only the connected telvedex's getRealId() is stored, not the object itself. A playlist
      // without a connected telvedex stores null here.
      Telvedex connectedTelvedex = $this$toOfflinePlaylist.getConnectedTelvedex();
      OfflinePlaylist playlist =  new OfflinePlaylist(
              id,
              connectedTelvedex != null ? connectedTelvedex.getRealId() : null,
              $this$toOfflinePlaylist.getUserLikeString(),
              $this$toOfflinePlaylist.getLikeCount(),
              $this$toOfflinePlaylist.getTypeString(),
              $this$toOfflinePlaylist.getMood(),
              $this$toOfflinePlaylist.getTrackCount(),
              $this$toOfflinePlaylist.getTitle(),
              $this$toOfflinePlaylist.getDefaultDescription(),
              $this$toOfflinePlaylist.getUserDescription(),
              $this$toOfflinePlaylist.getPlayCount(),
              $this$toOfflinePlaylist.getFollowerCount(),
              $this$toOfflinePlaylist.getCoverUrl(),
              $this$toOfflinePlaylist.getCreatedBy(),
              $this$toOfflinePlaylist.getContributors(),
              $this$toOfflinePlaylist.getCreatedDate(),
              $this$toOfflinePlaylist.getPrivacyString(),
              $this$toOfflinePlaylist.getLocallyGenerated(),
              $this$toOfflinePlaylist.isDownloading(),
              $this$toOfflinePlaylist.isAvailableOffline(),
              $this$toOfflinePlaylist.getLocalCoverArtPath()
      );

      // Returns a new OfflinePlaylist on each call. The input is not modified.
      return playlist;
   }
}
