/*
 * Holds one playlist's stored record as a mutable object: playlist and owner ids, like and privacy
 * state, title and descriptions, counts, cover references, creator, contributors and download
 * flags. The playlist id and owner id are final and have no setters; every other field is read and
 * written through a getter and setter pair. The main constructor rejects a null playlistId,
 * typeString or privacyString, and the setters for the last two keep that rule. The masked
 * constructor resolves defaults and then delegates to the main one, so its values meet the same
 * checks.
 */
package com.telvedex.app.android.offline.room.models.base;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.api.v1.model.enums.PrivacyType;
import com.telvedex.app.android.api.v1.model.enums.UserLike;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * OfflinePlaylist base container
 */
public final class OfflinePlaylist {
    /**
     * Final and checked non-null in the constructor, and nothing in the class can reassign it.
     */
    private final String playlistId;
    /**
     * A JsonElement, so it may hold an array, object, primitive or JSON null; the masked
     * constructor defaults it to an empty JsonArray, but setContributors accepts null.
     */
    private JsonElement contributors;
    private String coverUrl;
    private User createdBy;
    /**
     * When defaulted this is -1L, unlike OfflineTelvedex, which uses the current time.
     */
    private long createdDate;
    private String defaultDescription;
    private long followerCount;
    private long likeCount;
    private String localCoverArtPath;
    private boolean locallyGenerated;
    private Mood mood;
    /**
     * Final like playlistId but not null-checked; it defaults to null through the mask and has no
     * setter, so a playlist built without an owner keeps none.
     */
    private final String telvedexOwnerId;
    private long playCount;
    private String privacyString;
    private String title;
    /**
     * The only int count here, while the like, play and follower counts are long; all four default
     * to -1 through the mask.
     */
    private int trackCount;
    private String typeString;
    private String userDescription;
    private String userLikeString;
    /**
     * The getters for these two flags are isDownloading and isAvailableOffline, and the setters
     * drop the is prefix: setDownloading and setAvailableOffline.
     */
    private boolean isDownloading;
    private boolean isAvailableOffline;

    /**
     * Only three arguments are checked; title, both descriptions, owner id and the other
     * references may be null, and counts such as trackCount are stored without range checks, so a
     * negative value like the -1 default is kept as is.
     */
    public OfflinePlaylist(String playlistId, String telvedexOwnerId, String userLikeString, long likeCount, String typeString, Mood mood, int trackCount, String title, String defaultDescription, String userDescription, long playCount, long followerCount, String coverUrl, User createdBy, JsonElement contributors, long createdDate, String privacyString, boolean locallyGenerated, boolean isDownloading, boolean isAvailableOffline, String localCoverArtPath) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(typeString, "typeString");
        Intrinsics.checkNotNullParameter(privacyString, "privacyString");
        this.playlistId = playlistId;
        this.telvedexOwnerId = telvedexOwnerId;
        this.userLikeString = userLikeString;
        this.likeCount = likeCount;
        this.typeString = typeString;
        this.mood = mood;
        this.trackCount = trackCount;
        this.title = title;
        this.defaultDescription = defaultDescription;
        this.userDescription = userDescription;
        this.playCount = playCount;
        this.followerCount = followerCount;
        this.coverUrl = coverUrl;
        this.createdBy = createdBy;
        this.contributors = contributors;
        this.createdDate = createdDate;
        this.privacyString = privacyString;
        this.locallyGenerated = locallyGenerated;
        this.isDownloading = isDownloading;
        this.isAvailableOffline = isAvailableOffline;
        this.localCoverArtPath = localCoverArtPath;
    }

    /**
     * Returns the stored element itself with no copy, so changes made to a returned JsonArray show
     * up in this object.
     */
    public final JsonElement getContributors() {
        return this.contributors;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final User getCreatedBy() {
        return this.createdBy;
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    public final String getDefaultDescription() {
        return this.defaultDescription;
    }

    public final long getFollowerCount() {
        return this.followerCount;
    }

    public final long getLikeCount() {
        return this.likeCount;
    }

    public final String getLocalCoverArtPath() {
        return this.localCoverArtPath;
    }

    /**
     * Reads locallyGenerated; named getLocallyGenerated rather than isLocallyGenerated, unlike the
     * two download flags.
     */
    public final boolean getLocallyGenerated() {
        return this.locallyGenerated;
    }

    public final Mood getMood() {
        return this.mood;
    }

    public final String getTelvedexOwnerId() {
        return this.telvedexOwnerId;
    }

    public final long getPlayCount() {
        return this.playCount;
    }

    public final String getPlaylistId() {
        return this.playlistId;
    }

    public final String getPrivacyString() {
        return this.privacyString;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTrackCount() {
        return this.trackCount;
    }

    public final String getTypeString() {
        return this.typeString;
    }

    public final String getUserDescription() {
        return this.userDescription;
    }

    public final String getUserLikeString() {
        return this.userLikeString;
    }

    public final boolean isAvailableOffline() {
        return this.isAvailableOffline;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final void setAvailableOffline(boolean isAvailableOffline) {
        this.isAvailableOffline = isAvailableOffline;
    }

    /**
     * Accepts null, replacing the empty-array default with no value.
     */
    public final void setContributors(JsonElement contributors) {
        this.contributors = contributors;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * No check on the value, so any long, including -1 or another negative number, is stored.
     */
    public final void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public final void setDefaultDescription(String defaultDescription) {
        this.defaultDescription = defaultDescription;
    }

    /**
     * Changes only isDownloading; isAvailableOffline is set independently, so both can be true at
     * once.
     */
    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
    }

    public final void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Separate from coverUrl; setting one leaves the other unchanged.
     */
    public final void setLocalCoverArtPath(String localCoverArtPath) {
        this.localCoverArtPath = localCoverArtPath;
    }

    public final void setLocallyGenerated(boolean locallyGenerated) {
        this.locallyGenerated = locallyGenerated;
    }

    /**
     * Stored by reference with no check; null is allowed and is also the masked default.
     */
    public final void setMood(Mood mood) {
        this.mood = mood;
    }

    public final void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public final void setPrivacyString(String privacyString) {
        // Uses the same Intrinsics.checkNotNullParameter call as the constructor applies to privacyString.
        Intrinsics.checkNotNullParameter(privacyString, "<set-?>");
        this.privacyString = privacyString;
    }

    /**
     * Accepts null, unlike setPrivacyString and setTypeString.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTrackCount(int trackCount) {
        this.trackCount = trackCount;
    }

    public final void setTypeString(String typeString) {
        // Uses the same Intrinsics.checkNotNullParameter call as the constructor applies to typeString.
        Intrinsics.checkNotNullParameter(typeString, "<set-?>");
        this.typeString = typeString;
    }

    /**
     * Sets userDescription only; defaultDescription is a separate field with its own setter.
     */
    public final void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }

    /**
     * Accepts null although the masked constructor's default for this field is a non-null value.
     */
    public final void setUserLikeString(String userLikeString) {
        this.userLikeString = userLikeString;
    }

    // Uses the default value for every argument whose bit is set in mask
    public OfflinePlaylist(String playlistId, String telvedexOwnerId, String userLikeString, long likeCount, String typeString, Mood mood, int trackCount, String title, String defaultDescription, String userDescription, long playCount, long followerCount, String coverUrl, User createdBy, JsonElement contributors, long createdDate, String privacyString, boolean locallyGenerated, boolean isDownloading, boolean isAvailableOffline, String localCoverArtPath, int mask, DefaultConstructorMarker marker) {
        // Bit 2^n selects the default for parameter n, counting from zero. Bit 1 (playlistId) is
        // never read. Bits 262144 and 524288 (isDownloading, isAvailableOffline) are also never
        // read, so those flags always come from the caller. Defaults: userLikeString is
        // UserLike.NEUTRAL, typeString is PLAYLIST, privacy is PRIVATE, and locallyGenerated is
        // false. Title and both descriptions are "", whereas OfflineTelvedex uses null for these.
        this(playlistId, (mask & 2) != 0 ? null : telvedexOwnerId, (mask & 4) != 0 ? UserLike.NEUTRAL.getValue() : userLikeString, (mask & 8) != 0 ? -1L : likeCount, (mask & 16) != 0 ? BaseItem.Type.PLAYLIST.getType() : typeString, (mask & 32) != 0 ? null : mood, (mask & 64) != 0 ? -1 : trackCount, (mask & 128) != 0 ? "" : title, (mask & 256) != 0 ? "" : defaultDescription, (mask & 512) != 0 ? "" : userDescription, (mask & 1024) != 0 ? -1L : playCount, (mask & 2048) != 0 ? -1L : followerCount, (mask & 4096) != 0 ? null : coverUrl, (mask & 8192) != 0 ? null : createdBy, (mask & 16384) != 0 ? new JsonArray() : contributors, (mask & 32768) != 0 ? -1L : createdDate, (mask & 65536) != 0 ? PrivacyType.PRIVATE.getType() : privacyString, (mask & 131072) != 0 ? false : locallyGenerated, isDownloading, isAvailableOffline, (mask & 1048576) != 0 ? null : localCoverArtPath);
    }
}
