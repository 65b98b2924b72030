/*
 * Holds one artist's stored record as a mutable object: a fixed id plus descriptive text, counts,
 * a mood and a like state, all read and changed through plain getters and setters. The main
 * constructor rejects a null id, type string or name, and the setters for name and type string
 * keep that rule after construction. The second constructor takes a bit mask naming which
 * arguments to replace with defaults, resolves each one, and hands the results to the main
 * constructor, so its defaults pass through the same null checks.
 */
package com.telvedex.app.android.offline.room.models.base;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.enums.UserLike;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * OfflineArtist base container
 */
public final class OfflineArtist {
    private String description;
    private String featuredPlaylistSectionId;
    private long followerCount;
    private String imageUrl;
    private long likeCount;
    private Mood mood;
    private String name;
    private String typeString;
    private String userLikeString;
    /**
     * The only final field and the only one with no setter, so an artist's id is fixed once built;
     * every other field can change afterwards.
     */
    private final String artistId;

    /**
     * The three null checks run before any field is assigned, so a null artistId, typeString or
     * name throws and no object is returned. The remaining references may be null, and the counts
     * are stored without any range check.
     */
    public OfflineArtist(String artistId, String userLikeString, long likeCount, String typeString, Mood mood, String name, String description, String imageUrl, long followerCount, String featuredPlaylistSectionId) {
        Intrinsics.checkNotNullParameter(artistId, "artistId");
        Intrinsics.checkNotNullParameter(typeString, "typeString");
        Intrinsics.checkNotNullParameter(name, "name");
        this.artistId = artistId;
        this.userLikeString = userLikeString;
        this.likeCount = likeCount;
        this.typeString = typeString;
        this.mood = mood;
        this.name = name;
        this.description = description;
        this.imageUrl = imageUrl;
        this.followerCount = followerCount;
        this.featuredPlaylistSectionId = featuredPlaylistSectionId;
    }

    public final String getArtistId() {
        return this.artistId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFeaturedPlaylistSectionId() {
        return this.featuredPlaylistSectionId;
    }

    public final long getFollowerCount() {
        return this.followerCount;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final long getLikeCount() {
        return this.likeCount;
    }

    public final Mood getMood() {
        return this.mood;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTypeString() {
        return this.typeString;
    }

    public final String getUserLikeString() {
        return this.userLikeString;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFeaturedPlaylistSectionId(String featuredPlaylistSectionId) {
        this.featuredPlaylistSectionId = featuredPlaylistSectionId;
    }

    public final void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public final void setMood(Mood mood) {
        this.mood = mood;
    }

    /**
     * The check runs before assignment, so a null leaves the old name in place; the error names
     * the parameter "<set-?>" rather than name.
     */
    public final void setName(String name) {
        // Uses the same Intrinsics.checkNotNullParameter call as the constructor applies to name, so set and construct
        // keep one rule.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setTypeString(String typeString) {
        // Uses the same Intrinsics.checkNotNullParameter call as the constructor applies to typeString.
        Intrinsics.checkNotNullParameter(typeString, "<set-?>");
        this.typeString = typeString;
    }

    public final void setUserLikeString(String userLikeString) {
        // Unlike setName and setTypeString, this accepts null with no check.
        this.userLikeString = userLikeString;
    }

    // Uses the default value for every argument whose bit is set in mask
    public OfflineArtist(String artistId, String userLikeString, long likeCount, String typeString, Mood mood, String name, String description, String imageUrl, long followerCount, String featuredPlaylistSectionId, int mask, DefaultConstructorMarker marker) {
        // Only bits 2 through 512 are tested, one per parameter after artistId, which always comes
        // from the caller. The last three tests are written as == 0 with the branches swapped,
        // which gives the same rule. Example: mask 6 is bits 2 and 4, so userLikeString becomes
        // UserLike.NEUTRAL's value and likeCount becomes -1, while every other argument is used as
        // given. A defaulted name is "", which passes the main constructor's null check.
        this(artistId, (mask & 2) != 0 ? UserLike.NEUTRAL.getValue() : userLikeString, (mask & 4) != 0 ? -1L : likeCount, (mask & 8) != 0 ? BaseItem.Type.ARTIST.getType() : typeString, (mask & 16) != 0 ? null : mood, (mask & 32) != 0 ? "" : name, (mask & 64) != 0 ? "" : description, (mask & 128) == 0 ? imageUrl : null, (mask & 256) == 0 ? followerCount : -1L, (mask & 512) == 0 ? featuredPlaylistSectionId : "");
    }
}
