/*
 * Carries a set of profile edits (names, biography, language code and birth date) as an immutable
 * value with field-by-field equals, hashCode and toString. The mask constructor lets callers omit
 * arguments: each omitted string becomes "" and an omitted birthDate becomes null. The no-argument
 * constructor omits all five. This differs from UpdateUserRequest, whose omitted strings become
 * null.
 */
package com.telvedex.app.android.api.v1.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class UserUpdate {
    private final String firstName;

    private final String lastName;

    private final String biography;

    private final String languageCode;

    private final LocalDate birthDate;

    public final String getBiography() {
        return this.biography;
    }

    public final LocalDate getBirthDate() {
        return this.birthDate;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * No argument is checked, so any of the five fields may hold null when this constructor is
     * called directly.
     */
    public UserUpdate(String firstName, String lastName, String biography, String languageCode, LocalDate birthDate) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.biography = biography;
        this.languageCode = languageCode;
        this.birthDate = birthDate;
    }

    @Override
    public String toString() {
        return "UserUpdate(firstName=" + this.firstName + ", lastName=" + this.lastName + ", biography=" + this.biography + ", languageCode=" + this.languageCode + ", birthDate=" + this.birthDate + ")";
    }

    @Override
    public int hashCode() {
        String first = this.firstName;
        int result = (first != null ? first.hashCode() : 0) * 31;
        String text = this.lastName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.biography;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.languageCode;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        LocalDate date = this.birthDate;
        // Fields are combined in declaration order with the 31 multiplier, and nulls count as 0.
        // These are the same five fields that equals compares.
        return result + (date != null ? date.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserUpdate) {
                UserUpdate update = (UserUpdate)other;
                if (Intrinsics.areEqual(this.firstName, update.firstName) && Intrinsics.areEqual(this.lastName, update.lastName) && Intrinsics.areEqual(this.biography, update.biography) && Intrinsics.areEqual(this.languageCode, update.languageCode) && Intrinsics.areEqual(this.birthDate, update.birthDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UserUpdate(String firstName, String lastName, String biography, String languageCode, LocalDate birthDate, int mask, DefaultConstructorMarker constructorMarker) {
        // The bits are 1 for firstName, 2 for lastName, 4 for biography, 8 for languageCode and 16
        // for birthDate. For example, mask 5 (1+4) gives "" for firstName and biography and keeps
        // the other three arguments. constructorMarker is never read.
        this(
          (mask & 1) != 0 ? "" : firstName,
          (mask & 2) != 0 ? "" : lastName,
          (mask & 4) != 0 ? "" : biography,
          (mask & 8) != 0 ? "" : languageCode,
          (mask & 16) != 0 ? null : birthDate
        );
    }

    public UserUpdate() {
        // Mask 31 sets all five bits, so this produces four empty strings and a null birthDate;
        // the null arguments passed here are ignored.
        this((String)null, (String)null, (String)null, (String)null, (LocalDate)null, 31, (DefaultConstructorMarker)null);
    }
}
