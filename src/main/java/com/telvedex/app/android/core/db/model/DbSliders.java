/*
 * Holds five integer slider levels and a master-slider string for the stored form of a mood. Its
 * Mapper copies all six values to and from the API Sliders type. DbMood calls this Mapper while
 * converting its own sliders field. Equality compares every field, with masterSlider compared in a
 * way that tolerates null.
 */
package com.telvedex.app.android.core.db.model;

import com.telvedex.app.android.api.v1.model.Sliders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DbSliders {

    /**
     * Shared converter with no state, used by DbMood for both directions of its sliders
     * conversion.
     */
    public static final Mapper mapper = new Mapper((DefaultConstructorMarker)null);

    private int sensual;
    private int tender;
    private int happy;
    private int angry;
    private int tempo;
    private String masterSlider;

    public final int getSensual() {
        return this.sensual;
    }

    public final int getTender() {
        return this.tender;
    }

    public final int getHappy() {
        return this.happy;
    }

    public final int getAngry() {
        return this.angry;
    }

    public final int getTempo() {
        return this.tempo;
    }

    public final String getMasterSlider() {
        return this.masterSlider;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of mask set sensual, tender, happy, angry and tempo to 0, and bit 32
     * sets masterSlider to "none". Clear bits keep the given argument.
     */
    public DbSliders(int sensual, int tender, int happy, int angry, int tempo, String masterSlider, int mask, DefaultConstructorMarker marker) {

        this((mask & 1) != 0 ? 0 : sensual, (mask & 2) != 0 ? 0 : tender, (mask & 4) != 0 ? 0 : happy, (mask & 8) != 0 ? 0 : angry, (mask & 16) != 0 ? 0 : tempo, (mask & 32) != 0 ? "none" : masterSlider);
    }

    /**
     * Nothing checks masterSlider here, so through this constructor it can be stored as null,
     * unlike the defaulting path.
     */
    public DbSliders(int sensual, int tender, int happy, int angry, int tempo, String masterSlider) {

        this.sensual = sensual;
        this.tender = tender;
        this.happy = happy;
        this.angry = angry;
        this.tempo = tempo;
        this.masterSlider = masterSlider;
    }

    public DbSliders() {
        // Mask 63 sets all six bits, so the result is five zeros with masterSlider "none", and the
        // passed null is ignored.
        this(0, 0, 0, 0, 0, (String)null, 63, (DefaultConstructorMarker)null);
    }

    @Override
    public String toString() {
        return "DbSliders(sensual=" + this.sensual + ", tender=" + this.tender + ", happy=" + this.happy + ", angry=" + this.angry + ", tempo=" + this.tempo + ", masterSlider=" + this.masterSlider + ")";
    }

    @Override
    public int hashCode() {
        int result = this.sensual;
        // The five ints are folded with multiplier 31 and then multiplied once more before the
        // string hash is added. With sensual 1, all else 0 and masterSlider null, this line gives
        // 31^4 = 923521 and the method returns 31^5 = 28629151.
        result = (((result * 31 + this.tender) * 31 + this.happy) * 31 + this.angry) * 31 + this.tempo;
        int shifted = result * 31;
        String masterSliderValue = this.masterSlider;
        return shifted + (masterSliderValue != null ? masterSliderValue.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DbSliders) {
                DbSliders otherSliders = (DbSliders)other;
                // The ints compare with ==, while areEqual lets two null masterSlider values
                // match.
                if(this.sensual == otherSliders.sensual && this.tender == otherSliders.tender && this.happy == otherSliders.happy && this.angry == otherSliders.angry && this.tempo == otherSliders.tempo && Intrinsics.areEqual(this.masterSlider, otherSliders.masterSlider)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Mapper {

        /**
         * Throws on a null sliders, then copies the six values in the same order that toSliders
         * passes them back.
         */
        public final DbSliders fromSliders(Sliders sliders) {
            Intrinsics.checkNotNullParameter(sliders, "sliders");
            return new DbSliders(sliders.getSensual(), sliders.getTender(), sliders.getHappy(), sliders.getAngry(), sliders.getTempo(), sliders.getMasterSlider());
        }

        public final Sliders toSliders(DbSliders dbSliders) {
            // Throws on null; DbMood.Mapper.toMood relies on this check for its sliders.
            Intrinsics.checkNotNullParameter(dbSliders, "dbSliders");
            return new Sliders(dbSliders.getSensual(), dbSliders.getTender(), dbSliders.getHappy(), dbSliders.getAngry(), dbSliders.getTempo(), dbSliders.getMasterSlider());
        }

        private Mapper() {
        }

        public Mapper(DefaultConstructorMarker marker) {
            this();
        }
    }
}
