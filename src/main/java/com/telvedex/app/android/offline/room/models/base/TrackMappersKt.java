/*
 * Maps an API Track to an OfflineTrack. The owning release id comes from the caller, not from the
 * Track.
 */
package com.telvedex.app.android.offline.room.models.base;

import com.telvedex.app.android.api.v1.model.Track;

import kotlin.jvm.internal.Intrinsics;

public final class TrackMappersKt {
   /**
    * releaseOwnerId is not null-checked, so null is stored as is. All other values are copied one
    * to one, including the download flags and both local paths.
    */
   public static final OfflineTrack toOfflineTrack(Track $this$toOfflineTrack, String releaseOwnerId) {
      Intrinsics.checkNotNullParameter($this$toOfflineTrack, "$this$toOfflineTrack");
      // Arguments must follow the OfflineTrack constructor order. Several int fields (duration,
      // playbackDuration, auditionPoint, trackPosition, discNumber) are adjacent, so a swap would
      // still compile.
      return new OfflineTrack(
              $this$toOfflineTrack.getId(),
              releaseOwnerId,
              $this$toOfflineTrack.getUserLikeString(),
              $this$toOfflineTrack.getLikeCount(),
              $this$toOfflineTrack.getTypeString(),
              $this$toOfflineTrack.getMood(),
              $this$toOfflineTrack.getTitle(),
              $this$toOfflineTrack.getDescription(),
              $this$toOfflineTrack.getDuration(),
              $this$toOfflineTrack.getPlaybackDuration(),
              $this$toOfflineTrack.getPlayCount(),
              $this$toOfflineTrack.getAuditionPoint(),
              $this$toOfflineTrack.getTrackPosition(),
              $this$toOfflineTrack.getPLine(),
              $this$toOfflineTrack.getDiscNumber(),
              $this$toOfflineTrack.getStreamingReleaseDate(),
              $this$toOfflineTrack.getVersion(),
              $this$toOfflineTrack.isExplicit(),
              $this$toOfflineTrack.isDownloading(),
              $this$toOfflineTrack.isAvailableOffline(),
              $this$toOfflineTrack.getLocalPlaybackPath(),
              $this$toOfflineTrack.getLocalCoverArtPath()
      );
   }
}
