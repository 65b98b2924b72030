/*
 * Holds one track for offline storage: API metadata, the id of an owning release, download state,
 * and local playback and cover paths. trackId and releaseOwnerId are final and have no setters.
 * Every other field is mutable. The main constructor throws on a null trackId, typeString or
 * version, and setTypeString and setVersion repeat the check. The mask constructor fills in
 * defaults for omitted arguments and then delegates to the main constructor, so those checks
 * always run.
 */
package com.telvedex.app.android.offline.room.models.base;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.enums.UserLike;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineTrack {
   private final String trackId;
   /**
    * Not null-checked and not settable. It may be null, and it stays whatever the caller passed at
    * construction. The mask default is null.
    */
   private final String releaseOwnerId;
   private String userLikeString;
   private long likeCount;
   private String typeString;
   private Mood mood;
   private String title;
   private String description;
   /**
    * Default -1. playbackDuration, auditionPoint and trackPosition use the same -1 default, and
    * the class never derives one from another.
    */
   private int duration;
   private int playbackDuration;
   private long playCount;
   private int auditionPoint;
   private int trackPosition;
   private String pLine;
   /**
    * Unlike the other numeric fields, this defaults to 1 rather than -1 when omitted.
    */
   private int discNumber;
   private String streamingReleaseDate;
   private String version;
   /**
    * Defaults to false through bit 131072. The two download flags that follow have no bit and are
    * always taken as passed.
    */
   private boolean isExplicit;
   private boolean isDownloading;
   private boolean isAvailableOffline;
   /**
    * Kept apart from localCoverArtPath. Each has its own setter and its own mask bit (1048576 and
    * 2097152), and both default to null.
    */
   private String localPlaybackPath;
   private String localCoverArtPath;

   public final String getTrackId() {
      return this.trackId;
   }

   public final String getReleaseOwnerId() {
      return this.releaseOwnerId;
   }

   public final String getUserLikeString() {
      return this.userLikeString;
   }

   public final void setUserLikeString(String userLikeString) {
      this.userLikeString = userLikeString;
   }

   public final long getLikeCount() {
      return this.likeCount;
   }

   public final void setLikeCount(long likeCount) {
      this.likeCount = likeCount;
   }

   public final String getTypeString() {
      return this.typeString;
   }

   public final void setTypeString(String typeString) {
      // Null throws NullPointerException and the old type string is kept.
      Intrinsics.checkNotNullParameter(typeString, "<set-?>");
      this.typeString = typeString;
   }

   public final Mood getMood() {
      return this.mood;
   }

   public final void setMood(Mood mood) {
      this.mood = mood;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final int getDuration() {
      return this.duration;
   }

   public final void setDuration(int duration) {
      this.duration = duration;
   }

   public final int getPlaybackDuration() {
      return this.playbackDuration;
   }

   public final void setPlaybackDuration(int playbackDuration) {
      this.playbackDuration = playbackDuration;
   }

   public final long getPlayCount() {
      return this.playCount;
   }

   public final void setPlayCount(long playCount) {
      this.playCount = playCount;
   }

   public final int getAuditionPoint() {
      return this.auditionPoint;
   }

   public final void setAuditionPoint(int auditionPoint) {
      this.auditionPoint = auditionPoint;
   }

   public final int getTrackPosition() {
      return this.trackPosition;
   }

   public final void setTrackPosition(int trackPosition) {
      this.trackPosition = trackPosition;
   }

   public final String getPLine() {
      return this.pLine;
   }

   public final void setPLine(String pLine) {
      this.pLine = pLine;
   }

   public final int getDiscNumber() {
      return this.discNumber;
   }

   public final void setDiscNumber(int discNumber) {
      this.discNumber = discNumber;
   }

   public final String getStreamingReleaseDate() {
      return this.streamingReleaseDate;
   }

   public final void setStreamingReleaseDate(String streamingReleaseDate) {
      this.streamingReleaseDate = streamingReleaseDate;
   }

   public final String getVersion() {
      return this.version;
   }

   public final void setVersion(String version) {
      // Null throws and the old version is kept. An absent version is represented as "", which is
      // also the mask default.
      Intrinsics.checkNotNullParameter(version, "<set-?>");
      this.version = version;
   }

   public final boolean isExplicit() {
      return this.isExplicit;
   }

   public final void setExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
   }

   public final boolean isDownloading() {
      return this.isDownloading;
   }

   public final void setDownloading(boolean isDownloading) {
      this.isDownloading = isDownloading;
   }

   public final boolean isAvailableOffline() {
      return this.isAvailableOffline;
   }

   public final void setAvailableOffline(boolean isAvailableOffline) {
      this.isAvailableOffline = isAvailableOffline;
   }

   public final String getLocalPlaybackPath() {
      return this.localPlaybackPath;
   }

   public final void setLocalPlaybackPath(String localPlaybackPath) {
      this.localPlaybackPath = localPlaybackPath;
   }

   public final String getLocalCoverArtPath() {
      return this.localCoverArtPath;
   }

   public final void setLocalCoverArtPath(String localCoverArtPath) {
      this.localCoverArtPath = localCoverArtPath;
   }

   public OfflineTrack(
           String trackId,
           String releaseOwnerId,
           String userLikeString,
           long likeCount,
           String typeString,
           Mood mood,
           String title,
           String description,
           int duration,
           int playbackDuration,
           long playCount,
           int auditionPoint,
           int trackPosition,
           String pLine,
           int discNumber,
           String streamingReleaseDate,
           String version,
           boolean isExplicit,
           boolean isDownloading,
           boolean isAvailableOffline,
           String localPlaybackPath,
           String localCoverArtPath
   ) {
      // Checked before any assignment. A null in any of these three throws and no track is built.
      // releaseOwnerId is deliberately absent from these checks, so it accepts null.
      Intrinsics.checkNotNullParameter(trackId, "trackId");
      Intrinsics.checkNotNullParameter(typeString, "typeString");
      Intrinsics.checkNotNullParameter(version, "version");
      this.trackId = trackId;
      this.releaseOwnerId = releaseOwnerId;
      this.userLikeString = userLikeString;
      this.likeCount = likeCount;
      this.typeString = typeString;
      this.mood = mood;
      this.title = title;
      this.description = description;
      this.duration = duration;
      this.playbackDuration = playbackDuration;
      this.playCount = playCount;
      this.auditionPoint = auditionPoint;
      this.trackPosition = trackPosition;
      this.pLine = pLine;
      this.discNumber = discNumber;
      this.streamingReleaseDate = streamingReleaseDate;
      this.version = version;
      this.isExplicit = isExplicit;
      this.isDownloading = isDownloading;
      this.isAvailableOffline = isAvailableOffline;
      this.localPlaybackPath = localPlaybackPath;
      this.localCoverArtPath = localCoverArtPath;
   }

   // Default-arguments constructor: each bit set in mask replaces the matching argument with its default.
   public OfflineTrack(
           String trackId,
           String releaseOwnerId,
           String userLikeString,
           long likeCount,
           String typeString,
           Mood mood,
           String title,
           String description,
           int duration,
           int playbackDuration,
           long playCount,
           int auditionPoint,
           int trackPosition,
           String pLine,
           int discNumber,
           String streamingReleaseDate,
           String version,
           boolean isExplicit,
           boolean isDownloading,
           boolean isAvailableOffline,
           String localPlaybackPath,
           String localCoverArtPath,
           int mask,
           DefaultConstructorMarker marker
   ) {
      // trackId has no bit and is always used as given. Each other optional argument is replaced
      // when its bit is set. Example: mask 768 (256 | 512) sets duration and playbackDuration to
      // -1, and mask 16384 sets discNumber to 1. pLine defaults to "" here, unlike OfflineRelease,
      // where it defaults to null. The non-null defaults for typeString (TRACK's type string) and
      // version ("") keep the checks in the main constructor satisfied.
      this(
         trackId,
              (mask & 2) != 0 ? null : releaseOwnerId,
              (mask & 4) != 0 ? UserLike.NEUTRAL.getValue() : userLikeString,
              (mask & 8) != 0 ? -1L : likeCount,
              (mask & 16) != 0 ? BaseItem.Type.TRACK.getType() : typeString,
              (mask & 32) != 0 ? null : mood,
              (mask & 64) != 0 ? null : title,
              (mask & 128) != 0 ? null : description,
              (mask & 256) != 0 ? -1 : duration,
              (mask & 512) != 0 ? -1 : playbackDuration,
              (mask & 1024) != 0 ? -1L : playCount,
              (mask & 2048) != 0 ? -1 : auditionPoint,
              (mask & 4096) != 0 ? -1 : trackPosition,
              (mask & 8192) != 0 ? "" : pLine,
              (mask & 16384) != 0 ? 1 : discNumber,
              (mask & '耀') != 0 ? "" : streamingReleaseDate,
              (mask & 65536) != 0 ? "" : version,
              (mask & 131072) != 0 ? false : isExplicit,
              isDownloading,
              isAvailableOffline,
              (mask & 1048576) != 0 ? null : localPlaybackPath,
         (mask & 2097152) != 0 ? null : localCoverArtPath
      );
   }
}
