/*
 * Holds the stored form of a telvedex, including its mood and visual sliders, and converts it to
 * and from the API Telvedex model. DbTelvedexConverter.fromApi maps the API object field by field
 * through the full constructor, builds its flavors through DbFlavor, converts its user when
 * present, and bundles the three in a DbTelvedexWrapper. fromApiWithDefaults can first swap the
 * caller's userId for the creator's real id before delegating to fromApi. toApi rebuilds an API
 * object from the row alone. The mask and no-argument constructors supply defaults and stamp
 * createdDate in seconds.
 */
package com.telvedex.app.android.core.db.model;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Sliders;
import com.telvedex.app.android.api.v1.model.enums.PrivacyType;
import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.common.time.TimeHelper;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Telvedex DB object
 */
public final class DbTelvedex {

    /**
     * Single converter instance. Its constructor is private and it keeps no fields.
     */
    public static final DbTelvedexConverter Companion = new DbTelvedexConverter();

    /**
     * fromApi fills it from the API object's getDbId. toApi passes it back both as the first
     * constructor argument and as the last one.
     */
    private String id;
    /**
     * No setter, so it is fixed at construction. fromApi takes it from the caller, never from the
     * telvedex itself.
     */
    private final String userId;
    private String title;
    private String userLikeString;
    private long likeCount;
    private String typeString;
    private DbMood mood;
    /**
     * When defaulted by the mask constructor, this is computed at construction by mapping Sliders'
     * default through DbSliders.mapper.
     */
    private DbSliders visualSliders;
    private String flavorDescription;
    private String description;
    private long followerCount;
    private String coverUrl;
    /**
     * The mask default is TimeHelper's nowSeconds, unlike DbPlaylist's time defaults, which use
     * nowMillis. Values coming from the API are stored as given.
     */
    private long createdDate;
    private String privacyString;
    /**
     * Passed straight through by both converter methods. The mask default is false.
     */
    private boolean quickMood;

    public final String getId() {
        return this.id;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserLikeString() {
        return this.userLikeString;
    }

    public final long getLikeCount() {
        return this.likeCount;
    }

    public final String getTypeString() {
        return this.typeString;
    }

    public final DbMood getMood() {
        return this.mood;
    }

    public final DbSliders getVisualSliders() {
        return this.visualSliders;
    }

    public final String getFlavorDescription() {
        return this.flavorDescription;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getFollowerCount() {
        return this.followerCount;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    public final String getPrivacyString() {
        return this.privacyString;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserLikeString(String userLikeString) {
        this.userLikeString = userLikeString;
    }

    public final void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public final void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public final void setMood(DbMood mood) {
        this.mood = mood;
    }

    public final void setVisualSliders(DbSliders visualSliders) {
        this.visualSliders = visualSliders;
    }

    public final void setFlavorDescription(String flavorDescription) {
        this.flavorDescription = flavorDescription;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public final void setPrivacyString(String privacyString) {
        this.privacyString = privacyString;
    }

    public final boolean getQuickMood() {
        return this.quickMood;
    }

    public final void setQuickMood(boolean quickMood) {
        this.quickMood = quickMood;
    }

    /**
     * Stores every argument as given, nulls included. fromApi uses this constructor, so no
     * defaults apply on that path.
     */
    public DbTelvedex(
            String id,
            String userId,
            String title,
            String userLikeString,
            long likeCount,
            String typeString,
            DbMood mood,
            DbSliders visualSliders,
            String flavorDescription,
            String description,
            long followerCount,
            String coverUrl,
            long createdDate,
            String privacyString,
            boolean quickMood) {
        this.id = id;
        this.userId = userId;
        this.title = title;
        this.userLikeString = userLikeString;
        this.likeCount = likeCount;
        this.typeString = typeString;
        this.mood = mood;
        this.visualSliders = visualSliders;
        this.flavorDescription = flavorDescription;
        this.description = description;
        this.followerCount = followerCount;
        this.coverUrl = coverUrl;
        this.createdDate = createdDate;
        this.privacyString = privacyString;
        this.quickMood = quickMood;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public DbTelvedex(
            String id,
            String userId,
            String title,
            String userLikeString,
            long likeCount,
            String typeString,
            DbMood mood,
            DbSliders visualSliders,
            String flavorDescription,
            String description,
            long followerCount,
            String coverUrl,
            long createdDate,
            String privacyString,
            boolean quickMood,
            int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 4096 + 16 = 4112 keeps every argument except likeCount, which becomes -1,
        // and createdDate, which becomes the current time in seconds. Unlike in DbPlaylist, userId
        // (bit value 2) can be defaulted here, to null.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? null : userId,
                (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 ? UserLike.NEUTRAL.getValue() : userLikeString,
                (mask & 16) != 0 ? -1L : likeCount,
                (mask & 32) != 0 ? BaseItem.Type.TELVEDEX.getType() : typeString,
                (mask & 64) != 0 ? null : mood,
                (mask & 128) != 0 ? DbSliders.mapper.fromSliders(Sliders.CREATOR.getDEFAULT()) : visualSliders,
                (mask & 256) != 0 ? null : flavorDescription,
                (mask & 512) != 0 ? null : description,
                (mask & 1024) != 0 ? -1L : followerCount,
                (mask & 2048) != 0 ? null : coverUrl,
                (mask & 4096) != 0 ? TimeHelper.instance.nowSeconds() : createdDate,
                (mask & 8192) != 0 ? PrivacyType.PRIVATE.getType() : privacyString,
                (mask & 16384) != 0 ? false : quickMood);
    }

    /**
     * 32767 sets bits 0 to 14, so every argument is replaced: id "", userId, title and texts null,
     * likeCount and followerCount -1, type TELVEDEX, privacy PRIVATE, createdDate now, quickMood
     * false.
     */
    public DbTelvedex() {
        this((String) null, (String) null, (String) null, (String) null, 0L, (String) null, (DbMood) null, (DbSliders) null, (String) null, (String) null, 0L, (String) null, 0L, (String) null, false, 32767, (DefaultConstructorMarker) null);
    }

    /**
     * Maps between the API Telvedex and the stored form, relying on the DbFlavor, DbMood,
     * DbSliders and DbUser mappers for the nested parts.
     */
    public static final class DbTelvedexConverter {
        private DbTelvedexConverter() {
        }

        // When bit 2 of mask is set, the creator's real id is used as userId
        public static DbTelvedex.DbTelvedexWrapper fromApiWithDefaults(DbTelvedexConverter converter,
                Telvedex telvedex, String userId, int mask, Object marker) {
            // When this bit is set, any passed userId is discarded; a telvedex with no creator
            // then yields a null userId.
            if ((mask & 2) != 0) {
                // The creator here is getCreatedBy and its getRealId. fromApi builds the wrapper's
                // DbUser from getUser instead, so the two need not be the same user.
                com.telvedex.app.android.api.v1.model.User createdBy = telvedex.getCreatedBy();
                if (createdBy != null) {
                    userId = createdBy.getRealId();
                } else {
                    userId = null;
                }
            }
            // Only the bit of value 2 is read; other bits and marker have no effect. converter is
            // called directly, so it must not be null.
            return converter.fromApi(telvedex, userId);
        }

        public final DbTelvedex.DbTelvedexWrapper fromApi(Telvedex telvedex, String userId) {
            // Flavors are derived from the whole API object before any other field is read. They
            // go into the wrapper as returned.
            List<DbFlavor> flavors = DbFlavor.Companion.fromTelvedex(telvedex);
            // The row id is the API object's DB id; userId comes from the caller, not from the
            // telvedex.
            String id = telvedex.getDbId();
            String title = telvedex.getTitle();
            String userLikeString = telvedex.getUserLikeString();
            long likeCount = telvedex.getLikeCount();
            // Stored as the type's string form, so toApi receives a string back rather than the
            // enum.
            String typeString = telvedex.getType().getType();
            Mood mood = telvedex.getMood();
            // Missing mood and sliders become their defaults before mapping, so neither mapper is
            // handed null.
            if (mood == null) {
                mood = Mood.CREATOR.getDEFAULT();
            }

            DbMood dbMood = DbMood.mapper.fromMood(mood);
            Sliders visualSliders = telvedex.getVisualSliders();
            if (visualSliders == null) {
                visualSliders = Sliders.CREATOR.getDEFAULT();
            }

            DbSliders dbVisualSliders = DbSliders.mapper.fromSliders(visualSliders);
            String flavorDescription = telvedex.getFlavorDescription();
            String description = telvedex.getDescription();
            long followerCount = telvedex.getFollowerCount();
            String coverUrl = telvedex.getCoverUrl();
            long createdDate = telvedex.getCreatedDate();
            String privacyString = telvedex.getPrivacyString();
            boolean quickMood = telvedex.getQuickMood();

            // Full constructor, so nulls from the API, such as title, description or coverUrl, are
            // stored as null instead of taking the mask defaults.
            DbTelvedex telvedexEntity = new DbTelvedex(
                    id,
                    userId,
                    title,
                    userLikeString,
                    likeCount,
                    typeString,
                    dbMood,
                    dbVisualSliders,
                    flavorDescription,
                    description,
                    followerCount,
                    coverUrl,
                    createdDate,
                    privacyString,
                    quickMood);
            // The wrapper's createdBy is taken from getUser() and stays null when the telvedex
            // has no user.
            com.telvedex.app.android.api.v1.model.User user = telvedex.getUser();
            DbUser dbUser = user != null ? DbUser.Companion.toDbUser(user) : null;
            return new DbTelvedex.DbTelvedexWrapper(telvedexEntity, flavors, dbUser);
        }

        /**
         * Rebuilds an API Telvedex from the row alone. userId is not passed on, nor are the
         * wrapper's flavors and creator, and only typeString gets a null fallback, to "".
         */
        public final Telvedex toApi(DbTelvedex dbTelvedex) {
            String id = dbTelvedex.getId();
            // Reads the same row id again, for the final constructor argument.
            String dbId = dbTelvedex.getId();
            String title = dbTelvedex.getTitle();
            String userLikeString = dbTelvedex.getUserLikeString();
            long likeCount = dbTelvedex.getLikeCount();
            String typeString = dbTelvedex.getTypeString();
            if (typeString == null) {
                typeString = "";
            }

            DbMood dbMood = dbTelvedex.getMood();
            Mood mood = null;
            if (dbMood != null) {
                mood = DbMood.mapper.toMood(dbMood);
            }
            // A row without a mood, or whose mapping gives null, falls back to Mood's default.
            // Sliders follow the same rule below.
            if (mood == null) {
                mood = Mood.CREATOR.getDEFAULT();
            }

            DbSliders dbSliders = dbTelvedex.getVisualSliders();
            Sliders visualSliders = null;
            if (dbSliders != null) {
                visualSliders = DbSliders.mapper.toSliders(dbSliders);
            }
            if (visualSliders == null) {
                visualSliders = Sliders.CREATOR.getDEFAULT();
            }

            String flavorDescription = dbTelvedex.getFlavorDescription();
            String description = dbTelvedex.getDescription();
            long followerCount = dbTelvedex.getFollowerCount();
            String coverUrl = dbTelvedex.getCoverUrl();
            long createdDate = dbTelvedex.getCreatedDate();
            String privacyString = dbTelvedex.getPrivacyString();
            boolean quickMood = dbTelvedex.getQuickMood();

            // titleKey, flavor, createdBy and generatedPlaylist take Telvedex's defaults.
            return new Telvedex(
                    id,
                    userLikeString,
                    likeCount,
                    typeString,
                    mood,
                    visualSliders,
                    flavorDescription,
                    title,
                    null,
                    description,
                    followerCount,
                    coverUrl,
                    new com.google.gson.JsonArray(),
                    null,
                    createdDate,
                    privacyString,
                    quickMood,
                    null,
                    dbId);
        }
    }

    /**
     * Result of fromApi: the row, its flavors and the converted user, which is null when the
     * telvedex had none. equals and hashCode cover all three fields.
     */
    public static final class DbTelvedexWrapper {
        private final DbTelvedex telvedex;
        private final List<DbFlavor> flavors;
        private final DbUser createdBy;

        public final DbTelvedex getTelvedex() {
            return this.telvedex;
        }

        public final List<DbFlavor> getFlavors() {
            return this.flavors;
        }

        public final DbUser getCreatedBy() {
            return this.createdBy;
        }

        public DbTelvedexWrapper(DbTelvedex telvedex, List<DbFlavor> flavors, DbUser createdBy) {
            this.telvedex = telvedex;
            this.flavors = flavors;
            this.createdBy = createdBy;
        }

        @Override
        public String toString() {
            // Built by string concatenation, so null fields print as "null" and the others use
            // their own toString.
            return "DataWrapper(telvedex=" + this.telvedex + ", flavors=" + this.flavors + ", createdBy=" + this.createdBy + ")";
        }

        @Override
        public int hashCode() {
            // Combines as (h(telvedex) * 31 + h(flavors)) * 31 + h(createdBy), with null counted
            // as 0; for hashes 1, 2 and 3 that gives 33 * 31 + 3 = 1026. Keep this in step with
            // equals.
            int result = 0;
            DbTelvedex telvedex = this.telvedex;
            int hash = (telvedex != null ? telvedex.hashCode() : 0) * 31;
            List<DbFlavor> flavors = this.flavors;
            hash = (hash + (flavors != null ? flavors.hashCode() : 0)) * 31;
            DbUser createdBy = this.createdBy;
            if (createdBy != null) {
                result = createdBy.hashCode();
            }

            // result stays 0 when createdBy is null, the same way the other two fields count null.
            return hash + result;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal without comparing fields. Objects.equals counts two
            // nulls as equal, so wrappers with null users can still match.
            if (this != other) {
                if (other instanceof DbTelvedex.DbTelvedexWrapper) {
                    DbTelvedex.DbTelvedexWrapper wrapper = (DbTelvedex.DbTelvedexWrapper) other;
                    if (!Objects.equals(this.telvedex, wrapper.telvedex) || !Objects.equals(this.flavors, wrapper.flavors) || !Objects.equals(this.createdBy, wrapper.createdBy)) {
                        return false;
                    }
                } else {
                    // Also reached when other is null, since instanceof is false for null.
                    return false;
                }
            }

            return true;
        }
    }

}
