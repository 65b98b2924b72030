/*
 * Converts releases between the API Release model and the stored OfflineRelease in both
 * directions. toOfflineRelease copies all 19 fields one to one. toRelease passes null for the two
 * API fields that OfflineRelease does not store, then copies the download flags and the cover path
 * with setters after construction.
 */
package com.telvedex.app.android.offline.room.models.base;

import com.telvedex.app.android.api.v1.model.Release;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseMappersKt {
   /**
    * Arguments follow the OfflineRelease constructor order. A null id, typeString, labelName or
    * version on the API model makes that constructor throw NullPointerException.
    */
   public static final OfflineRelease toOfflineRelease(Release $this$toOfflineRelease) {
      Intrinsics.checkNotNullParameter($this$toOfflineRelease, "$this$toOfflineRelease");
      return new OfflineRelease(
              $this$toOfflineRelease.getId(),
              $this$toOfflineRelease.getUserLikeString(),
              $this$toOfflineRelease.getLikeCount(),
              $this$toOfflineRelease.getTypeString(),
              $this$toOfflineRelease.getMood(),
              $this$toOfflineRelease.getTitle(),
              $this$toOfflineRelease.getDescription(),
              $this$toOfflineRelease.getCoverUrl(),
              $this$toOfflineRelease.getCopyright(),
              $this$toOfflineRelease.getPLine(),
              $this$toOfflineRelease.getPlayCount(),
              $this$toOfflineRelease.getDuration(),
              $this$toOfflineRelease.getReleaseDate(),
              $this$toOfflineRelease.getLabelName(),
              $this$toOfflineRelease.getReleaseTypeString(),
              $this$toOfflineRelease.getVersion(),
              $this$toOfflineRelease.isDownloading(),
              $this$toOfflineRelease.isAvailableOffline(),
              $this$toOfflineRelease.getLocalCoverArtPath()
      );
   }

   public static final Release toRelease(OfflineRelease $this$toRelease) {
      Intrinsics.checkNotNullParameter($this$toRelease, "$this$toRelease");
      // The two nulls after description fill API fields that OfflineRelease has no column for, so
      // they come back empty after a round trip.
      Release release = new Release(
              $this$toRelease.getReleaseId(),
              $this$toRelease.getUserLikeString(),
              $this$toRelease.getLikeCount(),
              $this$toRelease.getTypeString(),
              $this$toRelease.getMood(),
              $this$toRelease.getTitle(),
              $this$toRelease.getDescription(),
              null,
              null,
              $this$toRelease.getCoverUrl(),
              $this$toRelease.getCopyright(),
              $this$toRelease.getPLine(),
              $this$toRelease.getPlayCount(),
              $this$toRelease.getDuration(),
              $this$toRelease.getReleaseDate(),
              $this$toRelease.getLabelName(),
              $this$toRelease.getReleaseTypeString(),
              $this$toRelease.getVersion()
      );
      // These three values are not constructor arguments of Release here. Without these setters,
      // the returned Release would not carry the stored download flags or the local cover path.
      release.setDownloading($this$toRelease.isDownloading());
      release.setAvailableOffline($this$toRelease.isAvailableOffline());
      release.setLocalCoverArtPath($this$toRelease.getLocalCoverArtPath());
      return release;
   }
}
