/*
 * Holds five integer slider values plus a masterSlider string, filled by Gson from JSON and passed
 * through a Parcel. getChangedSlider compares this value with an earlier Sliders and reports the
 * first slider that moved as a SliderChange. Only the five integers go into a Parcel: masterSlider
 * is not written, and the Parcel constructor sets it to "none".
 */
package com.telvedex.app.android.api.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Sliders implements Parcelable {

    @SerializedName("sensual")
    private int sensual;

    public final int getSensual() {
        return this.sensual;
    }

    @SerializedName("tender")
    private int tender;

    public final int getTender() {
        return this.tender;
    }

    @SerializedName("happy")
    private int happy;

    public final int getHappy() {
        return this.happy;
    }

    @SerializedName("angry")
    private int angry;

    public final int getAngry() {
        return this.angry;
    }

    @SerializedName("tempo")
    private int tempo;

    public final int getTempo() {
        return tempo;
    }


    @SerializedName("masterSlider")
    private String masterSlider;

    public final String getMasterSlider() {
        return this.masterSlider;
    }

    public Sliders(int sensual, int tender, int happy, int angry, int tempo, String masterSlider) {
        this.sensual = sensual;
        this.tender = tender;
        this.happy = happy;
        this.angry = angry;
        this.tempo = tempo;
        this.masterSlider = masterSlider;
    }
    /**
     * Ignores masterSlider, so a Sliders with all five values at zero counts as empty whatever its
     * masterSlider.
     */
    public final boolean hasZeroData() {
        return this.sensual == 0 && this.tender == 0 && this.happy == 0 && this.angry == 0 && this.tempo == 0;
    }

    /**
     * Checks sensual, tender, happy, angry and tempo in that order and reports only the first
     * difference. For example, an old value of (1,2,3,4,5) against this (1,7,3,9,5) gives
     * ("tender", 2, 7), and the angry change goes unreported. With no difference the result is
     * ("none", 0, 0).
     */
    public final SliderChange getChangedSlider(Sliders oldSliders) {
        Intrinsics.checkNotNullParameter(oldSliders, "oldSliders");
        final SliderChange response;
        if (this.sensual != oldSliders.sensual) {
            response = new SliderChange("sensual", oldSliders.sensual, this.sensual);
        } else if (this.tender != oldSliders.tender) {
            response = new SliderChange("tender", oldSliders.tender, this.tender);
        } else if (this.happy != oldSliders.happy) {
            response = new SliderChange("happy", oldSliders.happy, this.happy);
        } else if (this.angry != oldSliders.angry) {
            response = new SliderChange("angry", oldSliders.angry, this.angry);
        } else if (this.tempo != oldSliders.tempo) {
            response = new SliderChange("tempo", oldSliders.tempo, this.tempo);
        }else {
            response = new Sliders.SliderChange("none", 0, 0);
        }

        return response;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Sliders(int sensual, int tender, int happy, int angry, int tempo, String masterSlider, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : sensual,
                (mask & 2) != 0 ? 0 : tender,
                (mask & 4) != 0 ? 0 : happy,
                (mask & 8) != 0 ? 0 : angry,
                (mask & 16) != 0 ? 0 : tempo,
                (mask & 32) != 0 ? "none" : masterSlider);
    }

    public Sliders(Parcel p) {
        // Reads the five ints in writeToParcel's order, then mask 32 replaces the null
        // masterSlider with "none". Because equals includes masterSlider, a parcelled copy equals
        // its source only if the source's masterSlider was "none".
        this(p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt(), null, 32, null);
    }

    /**
     * Mask 63 sets all six bits, giving all zeros and masterSlider "none", the same values as
     * DEFAULT.
     */
    public Sliders() {
        this(0, 0, 0, 0, 0, null, 63, (DefaultConstructorMarker) null);
    }


    /**
     * Not static, so each SliderChange belongs to the Sliders that created it, and outside code
     * must build one through a Sliders instance.
     */
    public final class SliderChange {
        private final String name;
        private final int from;
        private final int to;

        public SliderChange(String name, int from, int to) {
            super();
            this.name = name;
            this.from = from;
            this.to = to;
        }

        public final String getName() {
            return this.name;
        }

        public final int getFrom() {
            return this.from;
        }

        public final int getTo() {
            return this.to;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "parcel");
        // The write order must match Sliders(Parcel): sensual, tender, happy, angry, then tempo.
        dest.writeInt(sensual);
        dest.writeInt(tender);
        dest.writeInt(happy);
        dest.writeInt(angry);
        dest.writeInt(tempo);
    }


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Sliders) {
                Sliders other = (Sliders)o;
                if (this.sensual == other.sensual && this.tender == other.tender && this.happy == other.happy && this.angry == other.angry && this.tempo == other.tempo && Intrinsics.areEqual(this.masterSlider, other.masterSlider)) {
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
        // Folds the six fields with multiplier 31; for example, Sliders(1, 0, 0, 0, 0, null) goes
        // 1, then 961, then 923521, then 28629151.
        int result = this.sensual;
        result = (result * 31 + this.tender) * 31 + this.happy;
        result = (result * 31 + this.angry) * 31 + this.tempo;
        String value = this.masterSlider;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Sliders(sensual=" + this.sensual + ", tender=" + this.tender + ", happy=" + this.happy + ", angry=" + this.angry + ", tempo=" + tempo + ", masterSlider=" + this.masterSlider + ")";
    }

    public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker)null);
    /**
     * Shared all-zero instance with masterSlider "none"; Mood falls back to it when a Sliders is
     * missing.
     */
    public static final Sliders DEFAULT = new Sliders(0, 0, 0, 0, 0, null, 63, (DefaultConstructorMarker)null);

    public static final class CREATOR implements Parcelable.Creator<Sliders> {
        @Override
        public Sliders createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            return new Sliders(source);
        }

        @Override
        public Sliders[] newArray(int size) {
            return new Sliders[size];
        }

        private CREATOR() {
        }

        public final Sliders getDEFAULT() {
            return Sliders.DEFAULT;
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
