/*
 * Stores a mood as five fields: two colours, a direction, a description and a DbSliders. Gson can
 * read and write these fields under fixed JSON keys. The nested Mapper copies an API Mood into a
 * DbMood and back, and hands the sliders to DbSliders.mapper in each direction, so both levels
 * convert together. Equality and hashing cover all five fields, so two moods with the same values
 * can stand in for each other as keys.
 */
package com.telvedex.app.android.core.db.model;

import com.google.gson.annotations.SerializedName;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.Sliders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DbMood {

    /**
     * Shared converter with no state; callers reach it as DbMood.mapper rather than building their
     * own.
     */
    public static final Mapper mapper = new Mapper((DefaultConstructorMarker)null);
    /**
     * Gson matches each annotated field to the JSON key given here, so renaming the Java field
     * leaves the stored form unchanged.
     */
    @SerializedName("primaryColor")
    private String primaryColor;
    @SerializedName("secondaryColor")
    private String secondaryColor;
    @SerializedName("direction")
    private String direction;
    @SerializedName("description")
    private String description;
    @SerializedName("sliders")
    private DbSliders sliders;

    public final String getPrimaryColor() {
        return this.primaryColor;
    }

    public final String getSecondaryColor() {
        return this.secondaryColor;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final String getDescription() {
        return this.description;
    }

    public final DbSliders getSliders() {
        return this.sliders;
    }

    /**
     * Each set bit in mask swaps its argument for a default. Bits 1, 2, 4 and 8 make primaryColor,
     * secondaryColor, direction and description null. Bit 16 replaces sliders with the default
     * that Sliders.CREATOR supplies, converted through DbSliders.mapper.
     */
    public DbMood(String primaryColor, String secondaryColor, String direction, String description, DbSliders sliders, int mask, DefaultConstructorMarker marker) {

        this((mask & 1) != 0 ? null : primaryColor, (mask & 2) != 0 ? null : secondaryColor, (mask & 4) != 0 ? null : direction, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? DbSliders.mapper.fromSliders(Sliders.CREATOR.getDEFAULT()) : sliders);
    }

    public DbMood(String primaryColor, String secondaryColor, String direction, String description, DbSliders sliders) {
        // Throws for a null sliders, so any DbMood built here holds sliders, while the four
        // strings may stay null.
        Intrinsics.checkNotNullParameter(sliders, "sliders");

        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.direction = direction;
        this.description = description;
        this.sliders = sliders;
    }

    public DbMood() {
        // Mask 31 is 1+2+4+8+16, so every argument is replaced, giving four null strings and the
        // default sliders.
        this((String)null, (String)null, (String)null, (String)null, (DbSliders)null, 31, (DefaultConstructorMarker)null);
    }

    @Override
    public String toString() {
        return "DbMood(primaryColor=" + this.primaryColor + ", secondaryColor=" + this.secondaryColor + ", direction=" + this.direction + ", description=" + this.description + ", sliders=" + this.sliders + ")";
    }

    @Override
    public int hashCode() {
        String primaryColorValue = this.primaryColor;
        // Each field is folded into the running total with a multiplier of 31, and a null field
        // adds 0. For example, a mood whose only non-null field is primaryColor "a" (hash 97)
        // hashes to 97 times 31 to the fourth power.
        int result = (primaryColorValue != null ? primaryColorValue.hashCode() : 0) * 31;
        String value = this.secondaryColor;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.direction;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.description;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        DbSliders slidersValue = this.sliders;
        return result + (slidersValue != null ? slidersValue.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DbMood) {
                DbMood otherMood = (DbMood)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // sliders are compared by value through DbSliders.equals.
                if(Intrinsics.areEqual(this.primaryColor, otherMood.primaryColor) && Intrinsics.areEqual(this.secondaryColor, otherMood.secondaryColor) && Intrinsics.areEqual(this.direction, otherMood.direction) && Intrinsics.areEqual(this.description, otherMood.description) && Intrinsics.areEqual(this.sliders, otherMood.sliders)) {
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
         * Rejects a null mood, then copies the four strings as they are; a null from
         * mood.getSliders() throws inside fromSliders.
         */
        public final DbMood fromMood(Mood mood) {
            Intrinsics.checkNotNullParameter(mood, "mood");
            return new DbMood(mood.getPrimaryColor(), mood.getSecondaryColor(), mood.getDirection(), mood.getDescription(), DbSliders.mapper.fromSliders(mood.getSliders()));
        }

        /**
         * The reverse copy sends the sliders back through DbSliders.mapper.toSliders, which also
         * throws if they are null.
         */
        public final Mood toMood(DbMood dbMood) {
            Intrinsics.checkNotNullParameter(dbMood, "dbMood");
            return new Mood(dbMood.getPrimaryColor(), dbMood.getSecondaryColor(), dbMood.getDirection(), dbMood.getDescription(), DbSliders.mapper.toSliders(dbMood.getSliders()));
        }

        private Mapper() {
        }

        /**
         * Public entry used to build the single shared instance held in the mapper field; the
         * marker is ignored.
         */
        public Mapper(DefaultConstructorMarker marker) {
            this();
        }
    }
}
