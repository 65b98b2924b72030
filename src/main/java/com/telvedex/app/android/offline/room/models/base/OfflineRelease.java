/*
 * Holds one release for offline storage: the API metadata plus download state and a local cover
 * path. releaseId is final and has no setter. Every other field has a setter. The main constructor
 * throws on a null releaseId, typeString, labelName or version, and the setters for those three
 * mutable fields repeat the check. The mask constructor replaces omitted arguments with defaults
 * and then delegates to the main constructor, so the same null checks still apply.
 */
package com.telvedex.app.android.offline.room.models.base;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.enums.UserLike;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineRelease {
    /**
     * Fixed at construction and checked against null there, so it never changes or becomes null
     * afterwards.
     */
    private final String releaseId;
    private String userLikeString;
    /**
     * Defaults to -1 when omitted through the mask constructor. playCount and duration use the
     * same default.
     */
    private long likeCount;
    private String typeString;
    private Mood mood;
    private String title;
    private String description;
    /**
     * Copied from the API model, while localCoverArtPath is a separate field. Neither one is
     * derived from the other in this class.
     */
    private String coverUrl;
    private String copyright;
    private String pLine;
    private long playCount;
    private int duration;
    private String releaseDate;
    private String labelName;
    private String releaseTypeString;
    private String version;
    /**
     * Neither download flag has a mask bit, so callers of the mask constructor always pass both
     * values explicitly.
     */
    private boolean isDownloading;
    private boolean isAvailableOffline;
    private String localCoverArtPath;

    public final String getReleaseId() {
        return this.releaseId;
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
        // Passing null throws NullPointerException before the assignment, so the field keeps its
        // old value.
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

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final String getCopyright() {
        return this.copyright;
    }

    public final void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public final String getPLine() {
        return this.pLine;
    }

    public final void setPLine(String pLine) {
        this.pLine = pLine;
    }

    public final long getPlayCount() {
        return this.playCount;
    }

    public final void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public final String getLabelName() {
        return this.labelName;
    }

    public final void setLabelName(String labelName) {
        // Same rule as setTypeString: null throws and the old label stays. A missing label must be
        // passed as "", which is also the mask default.
        Intrinsics.checkNotNullParameter(labelName, "<set-?>");
        this.labelName = labelName;
    }

    public final String getReleaseTypeString() {
        return this.releaseTypeString;
    }

    public final void setReleaseTypeString(String releaseTypeString) {
        this.releaseTypeString = releaseTypeString;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setVersion(String version) {
        // Null throws, leaving the old version in place. Use "" for no version.
        Intrinsics.checkNotNullParameter(version, "<set-?>");
        this.version = version;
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

    public final String getLocalCoverArtPath() {
        return this.localCoverArtPath;
    }

    public final void setLocalCoverArtPath(String localCoverArtPath) {
        this.localCoverArtPath = localCoverArtPath;
    }

    public OfflineRelease(
            String releaseId,
            String userLikeString,
            long likeCount,
            String typeString,
            Mood mood,
            String title,
            String description,
            String coverUrl,
            String copyright,
            String pLine,
            long playCount,
            int duration,
            String releaseDate,
            String labelName,
            String releaseTypeString,
            String version,
            boolean isDownloading,
            boolean isAvailableOffline,
            String localCoverArtPath
    ) {
        // All four checks run before any field is assigned. A null in any one of them throws, and
        // no object is built.
        Intrinsics.checkNotNullParameter(releaseId, "releaseId");
        Intrinsics.checkNotNullParameter(typeString, "typeString");
        Intrinsics.checkNotNullParameter(labelName, "labelName");
        Intrinsics.checkNotNullParameter(version, "version");
        this.releaseId = releaseId;
        this.userLikeString = userLikeString;
        this.likeCount = likeCount;
        this.typeString = typeString;
        this.mood = mood;
        this.title = title;
        this.description = description;
        this.coverUrl = coverUrl;
        this.copyright = copyright;
        this.pLine = pLine;
        this.playCount = playCount;
        this.duration = duration;
        this.releaseDate = releaseDate;
        this.labelName = labelName;
        this.releaseTypeString = releaseTypeString;
        this.version = version;
        this.isDownloading = isDownloading;
        this.isAvailableOffline = isAvailableOffline;
        this.localCoverArtPath = localCoverArtPath;
    }

    // Default-arguments constructor: each bit set in mask replaces the matching argument with its default.
    public OfflineRelease(
            String releaseId,
            String userLikeString,
            long likeCount,
            String typeString,
            Mood mood,
            String title,
            String description,
            String coverUrl,
            String copyright,
            String pLine,
            long playCount,
            int duration,
            String releaseDate,
            String labelName,
            String releaseTypeString,
            String version,
            boolean isDownloading,
            boolean isAvailableOffline,
            String localCoverArtPath,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Each optional parameter is tested against its own bit. releaseId has no bit and must
        // always be supplied. Example: mask 6 (2 | 4) sets userLikeString to UserLike.NEUTRAL's
        // value and likeCount to -1, and keeps every other argument as passed. The defaults for
        // typeString, labelName and version are non-null (RELEASE's type string, "" and ""), so a
        // defaulted object still passes the checks in the main constructor. localCoverArtPath uses
        // bit 262144.
        this(
                releaseId,
                (mask & 2) != 0 ? UserLike.NEUTRAL.getValue() : userLikeString,
                (mask & 4) != 0 ? (long) -1 : likeCount,
                (mask & 8) != 0 ? BaseItem.Type.RELEASE.getType() : typeString,
                (mask & 16) != 0 ? null : mood,
                (mask & 32) != 0 ? null : title,
                (mask & 64) != 0 ? null : description,
                (mask & 128) != 0 ? null : coverUrl,
                (mask & 256) != 0 ? null : copyright,
                (mask & 512) != 0 ? null : pLine,
                (mask & 1024) != 0 ? (long) -1 : playCount,
                (mask & 2048) != 0 ? -1 : duration,
                (mask & 4096) != 0 ? "" : releaseDate,
                (mask & 8192) != 0 ? "" : labelName,
                (mask & 16384) != 0 ? Release.Type.UNSET.getType() : releaseTypeString,
                (mask & '耀') != 0 ? "" : version,
                isDownloading,
                isAvailableOffline,
                (mask & 262144) != 0 ? null : localCoverArtPath
        );
    }
}
