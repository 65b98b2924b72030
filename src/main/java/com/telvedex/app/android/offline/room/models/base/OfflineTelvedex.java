/*
 * Holds one telvedex record as a mutable object: a fixed telvedexId, a separate rawDbId, like and
 * privacy state, text fields, counts, mood and visual sliders, a flavor JSON element, the creator,
 * a generated playlist and download flags. Every field but telvedexId has a setter. The main
 * constructor rejects a null telvedexId, typeString, privacyString or rawDbId, and the setters for
 * the last three keep that rule. The masked constructor resolves defaults and delegates to the
 * main one; its createdDate and rawDbId defaults are computed at call time, so defaulted objects
 * can differ from one another.
 */
package com.telvedex.app.android.offline.room.models.base;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Sliders;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.api.v1.model.enums.PrivacyType;
import com.telvedex.app.android.common.time.TimeHelper;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * OfflineTelvedex base container
 */
public final class OfflineTelvedex {
    private User createdBy;
    private String description;
    /**
     * Defaults to an empty JsonArray through the mask; setFlavor accepts null.
     */
    private JsonElement flavor;
    private String flavorDescription;
    private long followerCount;
    /**
     * Holds a Playlist API object by reference, not an OfflinePlaylist; it defaults to null and
     * setGeneratedPlaylist accepts null.
     */
    private Playlist generatedPlaylist;
    private long likeCount;
    private String localCoverArtPath;
    private Mood mood;
    /**
     * Final with no setter and checked non-null; unlike rawDbId, the masked constructor passes it
     * through and never generates it.
     */
    private final String telvedexId;
    private String privacyString;
    /**
     * Separate from telvedexId. When defaulted it is a new random UUID string, so two objects
     * built with that default get different values.
     */
    private String rawDbId;
    private String title;
    private String typeString;
    private String userLikeString;
    /**
     * Defaults to the value of Sliders.CREATOR.getDEFAULT() through the mask, unlike mood, which
     * defaults to null.
     */
    private Sliders visualSliders;
    private boolean isDownloading;
    private boolean isAvailableOffline;
    private String coverUrl;
    /**
     * When defaulted through the mask it is TimeHelper.nowSeconds() read at construction, so two
     * defaulted objects built at different moments may differ; setCreatedDate stores any long with
     * no check.
     */
    private long createdDate;
    /**
     * Defaults to false through the mask; read with getQuickMood, not an is-style getter.
     */
    private boolean quickMood;

    /**
     * Four arguments are checked, one more than OfflinePlaylist, because rawDbId is also required.
     * A masked call that defaults rawDbId gets a fresh UUID string, which passes the check; title,
     * description, flavorDescription and the other references may be null.
     */
    public OfflineTelvedex(String telvedexId, String userLikeString, long likeCount, String typeString, Mood mood, Sliders visualSliders, String flavorDescription, String title, String description, long followerCount, String coverUrl, JsonElement flavor, User createdBy, long createdDate, String privacyString, boolean quickMood, Playlist generatedPlaylist, String rawDbId, boolean isDownloading, boolean isAvailableOffline, String localCoverArtPath) {
        Intrinsics.checkNotNullParameter(telvedexId, "telvedexId");
        Intrinsics.checkNotNullParameter(typeString, "typeString");
        Intrinsics.checkNotNullParameter(privacyString, "privacyString");
        Intrinsics.checkNotNullParameter(rawDbId, "rawDbId");
        this.telvedexId = telvedexId;
        this.userLikeString = userLikeString;
        this.likeCount = likeCount;
        this.typeString = typeString;
        this.mood = mood;
        this.visualSliders = visualSliders;
        this.flavorDescription = flavorDescription;
        this.title = title;
        this.description = description;
        this.followerCount = followerCount;
        this.coverUrl = coverUrl;
        this.flavor = flavor;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.privacyString = privacyString;
        this.quickMood = quickMood;
        this.generatedPlaylist = generatedPlaylist;
        this.rawDbId = rawDbId;
        this.isDownloading = isDownloading;
        this.isAvailableOffline = isAvailableOffline;
        this.localCoverArtPath = localCoverArtPath;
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

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the stored element itself with no copy, so changes made to a returned JsonArray
     * appear in this object.
     */
    public final JsonElement getFlavor() {
        return this.flavor;
    }

    public final String getFlavorDescription() {
        return this.flavorDescription;
    }

    public final long getFollowerCount() {
        return this.followerCount;
    }

    public final Playlist getGeneratedPlaylist() {
        return this.generatedPlaylist;
    }

    public final long getLikeCount() {
        return this.likeCount;
    }

    public final String getLocalCoverArtPath() {
        return this.localCoverArtPath;
    }

    public final Mood getMood() {
        return this.mood;
    }

    public final String getTelvedexId() {
        return this.telvedexId;
    }

    public final String getPrivacyString() {
        return this.privacyString;
    }

    public final boolean getQuickMood() {
        return this.quickMood;
    }

    /**
     * Returns the value set at construction or by setRawDbId; it is independent of telvedexId, so
     * the two can differ.
     */
    public final String getRawDbId() {
        return this.rawDbId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTypeString() {
        return this.typeString;
    }

    public final String getUserLikeString() {
        return this.userLikeString;
    }

    public final Sliders getVisualSliders() {
        return this.visualSliders;
    }

    public final boolean isAvailableOffline() {
        return this.isAvailableOffline;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    /**
     * Changes only isAvailableOffline; isDownloading is set separately, so both flags can be true
     * together.
     */
    public final void setAvailableOffline(boolean isAvailableOffline) {
        this.isAvailableOffline = isAvailableOffline;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final void setFlavor(JsonElement flavor) {
        this.flavor = flavor;
    }

    public final void setFlavorDescription(String flavorDescription) {
        this.flavorDescription = flavorDescription;
    }

    public final void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
    }

    public final void setGeneratedPlaylist(Playlist generatedPlaylist) {
        this.generatedPlaylist = generatedPlaylist;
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

    /**
     * Accepts null, which is also the masked default for mood.
     */
    public final void setMood(Mood mood) {
        this.mood = mood;
    }

    public final void setPrivacyString(String privacyString) {
        // Uses the same Intrinsics.checkNotNullParameter call as the constructor applies to privacyString.
        Intrinsics.checkNotNullParameter(privacyString, "<set-?>");
        this.privacyString = privacyString;
    }

    public final void setQuickMood(boolean quickMood) {
        this.quickMood = quickMood;
    }

    public final void setRawDbId(String rawDbId) {
        // Uses the same Intrinsics.checkNotNullParameter call as the constructor applies to rawDbId.
        Intrinsics.checkNotNullParameter(rawDbId, "<set-?>");
        this.rawDbId = rawDbId;
    }

    /**
     * Accepts null, which is also the masked default for title here.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTypeString(String typeString) {
        // Uses the same Intrinsics.checkNotNullParameter call as the constructor applies to typeString.
        Intrinsics.checkNotNullParameter(typeString, "<set-?>");
        this.typeString = typeString;
    }

    /**
     * Stores the like state as a plain string, with no check that it matches a UserLike value.
     */
    public final void setUserLikeString(String userLikeString) {
        this.userLikeString = userLikeString;
    }

    /**
     * Accepts null with no check, replacing whatever value the masked default supplied.
     */
    public final void setVisualSliders(Sliders visualSliders) {
        this.visualSliders = visualSliders;
    }

    // Uses the default value for every argument whose bit is set in mask
    public OfflineTelvedex(String telvedexId, String userLikeString, long likeCount, String typeString, Mood mood, Sliders visualSliders, String flavorDescription, String title, String description, long followerCount, String coverUrl, JsonElement flavor, User createdBy, long createdDate, String privacyString, boolean quickMood, Playlist generatedPlaylist, String rawDbId, boolean isDownloading, boolean isAvailableOffline, String localCoverArtPath, int mask, DefaultConstructorMarker marker) {
        // Bit 2^n selects the default for parameter n, counting from zero. Bit 1 (telvedexId) is
        // never read. Bits 262144 and 524288 (isDownloading, isAvailableOffline) are also never
        // read, so those values always come from the caller. Unlike artist and playlist,
        // userLikeString defaults to "" here, not UserLike.NEUTRAL. Title, description,
        // flavorDescription and coverUrl default to null, not "".
        this(telvedexId, (mask & 2) != 0 ? "" : userLikeString, (mask & 4) != 0 ? -1L : likeCount, (mask & 8) != 0 ? BaseItem.Type.TELVEDEX.getType() : typeString, (mask & 16) != 0 ? null : mood, (mask & 32) != 0 ? Sliders.CREATOR.getDEFAULT() : visualSliders, (mask & 64) != 0 ? null : flavorDescription, (mask & 128) != 0 ? null : title, (mask & 256) != 0 ? null : description, (mask & 512) != 0 ? -1L : followerCount, (mask & 1024) != 0 ? null : coverUrl, (mask & 2048) != 0 ? new JsonArray() : flavor, (mask & 4096) != 0 ? null : createdBy, (mask & 8192) != 0 ? TimeHelper.nowSeconds() : createdDate, (mask & 16384) != 0 ? PrivacyType.PRIVATE.getType() : privacyString, (mask & 32768) != 0 ? false : quickMood, (mask & 65536) != 0 ? null : generatedPlaylist, (mask & 131072) != 0 ? UUID.randomUUID().toString() : rawDbId, isDownloading, isAvailableOffline, (mask & 1048576) != 0 ? null : localCoverArtPath);
    }
}
