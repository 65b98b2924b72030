/*
 * Immutable, parcelable set of what a search sections screen shows: title, hint, background
 * drawable id and whether the sections background is disabled. writeToParcel and the Creator must
 * keep the same order (title, hint, image id, then the flag as 1 or 0), or restored values land in
 * the wrong fields. copy and copyWithDefaults derive variants, and equals, hashCode and toString
 * cover all four fields.
 */
package com.telvedex.app.android.feature.search.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFragmentArguments implements Parcelable {
    public static final Creator CREATOR = new SearchFragmentArgumentsCreator();
    private final int backgroundImageId;
    private final boolean disableSectionsBackground;
    private final String hint;
    private final String title;

    public static final class SearchFragmentArgumentsCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads in write order. The flag comes back true for any nonzero int, and a null
            // string fails the constructor's checks.
            return new SearchFragmentArguments(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SearchFragmentArguments[size];
        }
    }

    public SearchFragmentArguments(String title, String hint, int backgroundImageId, boolean disableSectionsBackground) {
        // Title and hint must be non-null; the image id and the flag are not checked.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.title = title;
        this.hint = hint;
        this.backgroundImageId = backgroundImageId;
        this.disableSectionsBackground = disableSectionsBackground;
    }

    public final int getBackgroundImageId() {
        return this.backgroundImageId;
    }

    public final boolean isDisableSectionsBackground() {
        return this.disableSectionsBackground;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getTitle() {
        return this.title;
    }

    // Each set bit of mask keeps the current value of that argument instead of the one passed in.
    public static SearchFragmentArguments copyWithDefaults$default(SearchFragmentArguments arguments, String title, String hint, int backgroundImageId, boolean disableSectionsBackground, int mask, Object unused) {
        // Example: with mask 5, 5 & 1 = 1 and 5 & 4 = 4, so title and backgroundImageId come from
        // arguments; 5 & 2 and 5 & 8 are 0, so the passed hint and flag are used.
        if ((mask & 1) != 0) {
            title = arguments.title;
        }
        if ((mask & 2) != 0) {
            hint = arguments.hint;
        }
        if ((mask & 4) != 0) {
            backgroundImageId = arguments.backgroundImageId;
        }
        if ((mask & 8) != 0) {
            disableSectionsBackground = arguments.disableSectionsBackground;
        }
        return arguments.copy(title, hint, backgroundImageId, disableSectionsBackground);
    }

    public final SearchFragmentArguments copy(String title, String hint, int backgroundImageId, boolean disableSectionsBackground) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hint, "hint");
        return new SearchFragmentArguments(title, hint, backgroundImageId, disableSectionsBackground);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise all four fields must match.
        if (this != obj) {
            if (obj instanceof SearchFragmentArguments) {
                SearchFragmentArguments other = (SearchFragmentArguments) obj;
                if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.hint, other.hint) && this.backgroundImageId == other.backgroundImageId && this.disableSectionsBackground == other.disableSectionsBackground) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int hintHash = 0;
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String hint = this.hint;
        if (hint != null) {
            hintHash = hint.hashCode();
        }
        // Example: title hash t, hint hash h, image id b and flag true give ((t * 31 + h) * 31 +
        // b) * 31 + 1, using the same fields that equals compares.
        int result = (((hashCode + hintHash) * 31) + this.backgroundImageId) * 31;
        boolean disabled = this.disableSectionsBackground;
        int disabledHash = disabled ? 1 : 0;
        return result + disabledHash;
    }

    @Override
    public String toString() {
        return "SearchFragmentArguments(title=" + this.title + ", hint=" + this.hint + ", backgroundImageId=" + this.backgroundImageId + ", disableSectionsBackground=" + this.disableSectionsBackground + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.title);
        parcel.writeString(this.hint);
        parcel.writeInt(this.backgroundImageId);
        // The boolean is stored as 1 or 0 because Parcel writes it with writeInt here.
        parcel.writeInt(this.disableSectionsBackground ? 1 : 0);
    }
}
