/*
 * Defines the shared contract for content models that can be diffed and sent through a Parcel. An
 * item's kind comes from its raw type string, parsed into the Type enum. That string also drives
 * parceling: writeToParcel writes it before the item's content, and CREATOR reads it back to
 * choose which concrete class rebuilds the rest. DefaultImpls holds static bodies for the derived
 * members, and typeOf sorts any list model, BaseItem or not, into a Type.
 */
package com.telvedex.app.android.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.ListProvider;
import com.telvedex.app.android.download.ui.DownloadState;
import com.telvedex.app.android.feature.feed.FeedItem;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.model.Displayable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface BaseItem extends DiffableItem, Parcelable {

    // Qualified access avoids a self-reference error; the static instance field is read from the nested class.
    CREATOR CREATOR = BaseItem.CREATOR.instance;

    Type getType();
    String getId();
    String getTypeString();
    boolean isLiked();
    Mood getMood();
    UserLike getUserLike();
    String getUserLikeString();
    void setUserLikeString(String userLikeString);
    DownloadState getOfflineState();
    void setOfflineState(DownloadState downloadState);
    void writeContentToParcel(Parcel dest, int flags);

    @Override
    boolean isSameItemAs(DiffableItem otherModel);

    interface TypeAdapter {
        Type getType();
    }

    /**
     * Each constant's typeInt is the previous constant's plus 10, so values run from TRACK 0 and
     * ARTIST 10 up to APP_LOADING 150. A constant can only read constants declared above it, so
     * inserting or reordering entries shifts every later number.
     */
    enum Type {
        TRACK("track", 0),
        ARTIST("artist", TRACK.getTypeInt() + 10),
        RELEASE("release", ARTIST.getTypeInt() + 10),
        PLAYLIST("playlist", RELEASE.getTypeInt() + 10),
        TELVEDEX("telvedex", PLAYLIST.getTypeInt() + 10),
        USER("user", TELVEDEX.getTypeInt() + 10),
        FEED_ITEM("feeditem", USER.getTypeInt() + 10),
        DEFAULT("none", FEED_ITEM.getTypeInt() + 10),
        APP_FEED("feed", DEFAULT.getTypeInt() + 10),
        APP_HEADER("app_header", APP_FEED.getTypeInt() + 10),
        APP_ACTION("app_action", APP_HEADER.getTypeInt() + 10),
        APP_MODEL_HOLDER("app_model_holder", APP_ACTION.getTypeInt() + 10),
        APP_SEE_MORE("app_see_more", APP_MODEL_HOLDER.getTypeInt() + 10),
        APP_NO_RESULTS("app_library_explore", APP_SEE_MORE.getTypeInt() + 10),
        APP_DELIMITER("app_delimiter", APP_NO_RESULTS.getTypeInt() + 10),
        APP_LOADING("app_loading", APP_DELIMITER.getTypeInt() + 10);

        private final String type;
        private final int typeInt;

        private Type(String type, int typeInt) {
            this.type = type;
            this.typeInt = typeInt;
        }

        public final String getType() {
            return type;
        }

        public final int getTypeInt() {
            return typeInt;
        }


        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {}
            /**
             * Matches exactly, case included, against each constant's string, and null, empty or
             * unmatched input all give DEFAULT, so the result is never null; for example "release"
             * gives RELEASE while "Release" gives DEFAULT.
             */
            public final BaseItem.Type fromString(String typeString) {
                Type result;
                if (!(typeString == null || typeString.length() == 0)) {
                    try {
                        Type match = null;
                        for (Type type : Type.values()) {
                            if (Intrinsics.areEqual(type.getType(), typeString)) {
                                match = type;
                                break;
                            }
                        }

                        return match == null ? DEFAULT : match;
                    } catch (IllegalArgumentException e) {
                        result = DEFAULT;
                    }
                } else {
                    result = DEFAULT;
                }

                return result;
            }
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }


    final class DefaultImpls {
        public static UserLike getUserLike(BaseItem instance) {
            return UserLike.Companion.fromString(instance.getUserLikeString());
        }

        /**
         * Re-parses the type string on every call, so a missing or unknown string reads as DEFAULT
         * rather than null.
         */
        public static Type getType(BaseItem instance) {
            return Type.Companion.fromString(instance.getTypeString());
        }

        public static boolean isLiked(BaseItem instance) {
            return instance.getUserLike() == UserLike.LIKE;
        }

        /**
         * Tries three independent matches in order: same Type and equal id, then two PlayableItems
         * with equal content ids, then two PlayableCollections with equal collection ids.
         * Intrinsics.areEqual treats two nulls as equal, so two items of one type with null ids
         * count as the same.
         */
        public static boolean isSameItemAs(BaseItem instance, DiffableItem otherModel) {
            Intrinsics.checkNotNullParameter(otherModel, "otherModel");
            if (otherModel instanceof BaseItem) {
                Type instanceType = (instance.getType());
                Type otherModelType = ((BaseItem) otherModel).getType();
                if (instanceType == otherModelType) {
                    String instanceId = instance.getId();
                    if (Intrinsics.areEqual(instanceId, ((BaseItem) otherModel).getId())) {
                        return true;
                    }
                }
            }

            if (instance instanceof PlayableItem && otherModel instanceof PlayableItem && Intrinsics.areEqual(((PlayableItem) instance).getContentId(), ((PlayableItem) otherModel).getContentId())) {
                return true;
            }

            return instance instanceof PlayableCollection && otherModel instanceof PlayableCollection && Intrinsics.areEqual(((PlayableCollection) instance).getCollectionId(), ((PlayableCollection) otherModel).getCollectionId());
        }

        /**
         * The type string goes first because createFromParcel reads it before anything else to
         * pick the concrete class. With a null dest the type is skipped, but the content writer is
         * still called with null.
         */
        public static void writeToParcel(BaseItem instance, Parcel dest, int flags) {
            if (dest != null) {
                dest.writeString(instance.getTypeString());
            }

            instance.writeContentToParcel(dest, flags);
        }
    }

    /**
     * The only instance lives in instance, which the private constructor guarantees, and the
     * interface's CREATOR field points at it so Parcel can find it.
     */
    final class CREATOR implements Parcelable.Creator<BaseItem> {

        static final CREATOR instance = new CREATOR();

        private CREATOR() {
        }

        /**
         * Order matters: a model that is both Displayable and ListProvider is a header even if it
         * is a BaseItem. Otherwise the item's own type is used, then a TypeAdapter's. A remaining
         * ListProvider becomes APP_MODEL_HOLDER, and anything else becomes DEFAULT.
         */
        public final Type typeOf(Object model) {
            if (model instanceof Displayable && model instanceof ListProvider) {
                return Type.APP_HEADER;
            }
            BaseItem item = model instanceof BaseItem ? (BaseItem) model : null;
            Type type = item == null ? null : item.getType();
            if (type == null) {
                BaseItem.TypeAdapter adapter = model instanceof BaseItem.TypeAdapter ? (BaseItem.TypeAdapter) model : null;
                if (adapter != null) {
                    type = adapter.getType();
                }
            }
            if (type == null) {
                if (model instanceof ListProvider) {
                    type = Type.APP_MODEL_HOLDER;
                } else {
                    type = Type.DEFAULT;
                }
            }

            return type;
        }

        @Override
        public BaseItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the type string that DefaultImpls.writeToParcel wrote, then passes the same
            // parcel, positioned after it, to the matching class's Parcel constructor.
            final String typeRaw = parcel.readString();
            final Type type = Type.Companion.fromString(typeRaw);

            switch (type) {
                case TRACK:
                    return new Track(parcel);
                case ARTIST:
                    return new Artist(parcel);
                case RELEASE:
                    return new Release(parcel);
                case PLAYLIST:
                    return new Playlist(parcel);
                case TELVEDEX:
                    return new Telvedex(parcel);
                case USER:
                    return new User(parcel);
                case FEED_ITEM:
                    return new FeedItem(parcel);
            }

            // Any other type, including DEFAULT and every APP_ value, yields a placeholder User,
            // and nothing more is read from the parcel.
            return new User(null, null, 0L, null, null, false, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, false, null, null, 0L, 0L, null, 268435455,
                    null);
        }

        @Override
        public BaseItem[] newArray(int size) {
            return new BaseItem[size];
        }
    }
}
