package com.telvedex.app.android.offline.room.models.base;

import com.telvedex.app.android.api.v1.model.Telvedex;

import kotlin.jvm.internal.Intrinsics;

public final class TelvedexMappersKt {
   /**
    * Copies every field one to one, including the download flags and the local cover path, so
    * offline state held on the API model carries over. The arguments are positional and several
    * share a type, so they must stay in the order of the OfflineTelvedex constructor.
    */
   public static final OfflineTelvedex toOfflineTelvedex(Telvedex $this$toOfflineTelvedex) {
      Intrinsics.checkNotNullParameter($this$toOfflineTelvedex, "$this$toOfflineTelvedex");
      return new OfflineTelvedex(
              $this$toOfflineTelvedex.getId(),
              $this$toOfflineTelvedex.getUserLikeString(),
              $this$toOfflineTelvedex.getLikeCount(),
              $this$toOfflineTelvedex.getTypeString(),
              $this$toOfflineTelvedex.getMood(),
              $this$toOfflineTelvedex.getVisualSliders(),
              $this$toOfflineTelvedex.getFlavorDescription(),
              $this$toOfflineTelvedex.getTitle(),
              $this$toOfflineTelvedex.getDescription(),
              $this$toOfflineTelvedex.getFollowerCount(),
              $this$toOfflineTelvedex.getCoverUrl(),
              $this$toOfflineTelvedex.getFlavor(),
              $this$toOfflineTelvedex.getCreatedBy(),
              $this$toOfflineTelvedex.getCreatedDate(),
              $this$toOfflineTelvedex.getPrivacyString(),
              $this$toOfflineTelvedex.getQuickMood(),
              $this$toOfflineTelvedex.getGeneratedPlaylist(),
              $this$toOfflineTelvedex.getRawDbId(),
              $this$toOfflineTelvedex.isDownloading(),
              $this$toOfflineTelvedex.isAvailableOffline(),
              $this$toOfflineTelvedex.getLocalCoverArtPath()
      );
   }
}
