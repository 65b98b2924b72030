/*
 * Holds four optional strings and a Sliders value that Gson fills from JSON by the @SerializedName
 * keys, and that can travel through a Parcel. The five fields are written in one fixed order and
 * read back in the same order by the Parcel constructor. That constructor turns missing strings
 * into empty ones and a missing Sliders into the shared Sliders default. Equality and hashing
 * cover all five fields.
 */
package com.telvedex.app.android.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Mood implements Parcelable {

    @SerializedName("primaryColor")
    private String primaryColor;

    @SerializedName("secondaryColor")
    private String secondaryColor;

    public final String getPrimaryColor() {
        return this.primaryColor;
    }

    public final String getSecondaryColor() {
        return this.secondaryColor;
    }

    @SerializedName("direction")
    private String direction;

    public final String getDirection() {
        return this.direction;
    }

    @SerializedName("description")
    private String description;

    public final String getDescription() {
        return this.description;
    }

    @SerializedName("sliders")
    private Sliders sliders;

    public final Sliders getSliders() {
        return this.sliders;
    }

    /**
     * Only sliders is required; the strings may be null here.
     */
    public Mood(String primaryColor, String secondaryColor, String direction, String description, Sliders sliders) {
        Intrinsics.checkNotNullParameter(sliders, "sliders");
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.direction = direction;
        this.description = description;
        this.sliders = sliders;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Mood(String primaryColor, String secondaryColor, String direction, String description, Sliders sliders, int mask, DefaultConstructorMarker marker) {
        // Sliders' default is used instead of null because the target constructor rejects a null
        // sliders.
        this((mask & 1) != 0 ? null : primaryColor,
                (mask & 2) != 0 ? null : secondaryColor,
                (mask & 4) != 0 ? null : direction,
                (mask & 8) != 0 ? null : description,
                (mask & 16) != 0 ? Sliders.CREATOR.getDEFAULT() : sliders);
    }

    public Mood(Parcel p) {
        // Reads in the same order writeToParcel writes: primaryColor, secondaryColor, direction,
        // description, then the Sliders parcelable. A string written as null comes back empty, so
        // a copy whose fields were null does not equal the original.
        this(orEmpty(p.readString()), orEmpty(p.readString()), orEmpty(p.readString()), orEmpty(p.readString()), orDefaultSliders((Sliders) p.readParcelable(Sliders.class.getClassLoader())));
    }

    /**
     * Mask 31 sets the bits 1 to 16, so all four strings become null and sliders becomes the
     * Sliders default.
     */
    public Mood() {
        this((String)null, (String)null, (String)null, (String)null, (Sliders)null, 31, (DefaultConstructorMarker)null);
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    private static Sliders orDefaultSliders(Sliders sliders) {
        return sliders == null ? Sliders.CREATOR.getDEFAULT() : sliders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        // The order of these writes is the format; changing it without changing Mood(Parcel)
        // scrambles fields.
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeString(this.primaryColor);
        dest.writeString(this.secondaryColor);
        dest.writeString(this.direction);
        dest.writeString(this.description);
        dest.writeParcelable((Parcelable)this.sliders, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Mood) {
                Mood other = (Mood)o;
                if (Intrinsics.areEqual(this.primaryColor, other.primaryColor) && Intrinsics.areEqual(this.secondaryColor, other.secondaryColor) && Intrinsics.areEqual(this.direction, other.direction) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.sliders, other.sliders)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain over all five fields in declaration order, with null
        // hashing to 0, matching equals, which compares the same five.
        String value = this.primaryColor;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.secondaryColor;
        int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.direction;
        result = (partial + (value != null ? value.hashCode() : 0)) * 31;
        value = this.description;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Sliders currentSliders = this.sliders;
        return result + (currentSliders != null ? currentSliders.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Mood(primaryColor=" + this.primaryColor + ", secondaryColor=" + this.secondaryColor + ", direction=" + this.direction + ", description=" + this.description + ", sliders=" + this.sliders + ")";
    }

    public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker) null);
    /**
     * Private instance served through CREATOR.getDEFAULT(); CREATOR.DEFAULT is a separate instance
     * with equal values, so compare the two with equals, not ==.
     */
    private static final Mood DEFAULT = new Mood((String) null, (String) null, "test", "test", Sliders.CREATOR.getDEFAULT());

    public static final class CREATOR implements Parcelable.Creator<Mood> {
        // What Kotlin callers read as Mood.CREATOR.DEFAULT (Mood.DEFAULT is still null while CREATOR is initialized).
        public static final Mood DEFAULT = new Mood((String) null, (String) null, "test", "test", Sliders.CREATOR.getDEFAULT());
        @Override
        public Mood createFromParcel(final Parcel source) {
            // Delegates to the Parcel constructor, which does all the defaulting.
            Intrinsics.checkNotNullParameter(source, "parcel");
            return new Mood(source);
        }

        @Override
        public Mood[] newArray(final int size) {
            return new Mood[size];
        }

        private CREATOR() {
        }

        public final Mood getDEFAULT() {
            return Mood.DEFAULT;
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }

}
