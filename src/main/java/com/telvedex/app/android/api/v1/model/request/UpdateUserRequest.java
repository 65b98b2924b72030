/*
 * Request body for updating a user profile, with Gson field names set by @SerializedName:
 * birthDate travels as "birthdate", biography as "description" and languageCode as "language". All
 * fields are strings, so a birth date must already be formatted before it reaches this class. The
 * mask constructor replaces each selected argument with null, and the no-argument constructor
 * nulls all five. This differs from UserUpdate, whose omitted strings become "".
 */
package com.telvedex.app.android.api.v1.model.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserRequest {
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("birthdate")
    private final String birthDate;
    @SerializedName("description")
    private final String biography;
    @SerializedName("language")
    private final String languageCode;

    /**
     * No argument is checked, so any field may be null. The argument order is firstName, lastName,
     * birthDate, biography, languageCode, which differs from UserUpdate, where biography comes
     * before the birth date.
     */
    public UpdateUserRequest(String firstName, String lastName, String birthDate, String biography, String languageCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.biography = biography;
        this.languageCode = languageCode;
    }

    @Override
    public String toString() {
        return "UpdateUserRequest(firstName=" + this.firstName + ", lastName=" + this.lastName + ", birthDate=" + this.birthDate + ", biography=" + this.biography + ", languageCode=" + this.languageCode + ")";
    }

    @Override
    public int hashCode() {
        String first = this.firstName;
        int result = (first != null ? first.hashCode() : 0) * 31;
        String text = this.lastName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.birthDate;
        // Fields are combined in declaration order, so swapping the birthDate and biography values
        // changes the hash even though both are strings.
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.biography;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.languageCode;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateUserRequest) {
                UpdateUserRequest request = (UpdateUserRequest)other;
                if (Intrinsics.areEqual(this.firstName, request.firstName) && Intrinsics.areEqual(this.lastName, request.lastName) && Intrinsics.areEqual(this.birthDate, request.birthDate) && Intrinsics.areEqual(this.biography, request.biography) && Intrinsics.areEqual(this.languageCode, request.languageCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Each set bit in mask replaces the matching argument with null.
    public UpdateUserRequest(String firstName, String lastName, String birthDate, String biography, String languageCode, int mask, DefaultConstructorMarker constructorMarker) {
        // The bits are 1 for firstName, 2 for lastName, 4 for birthDate, 8 for biography and 16
        // for languageCode. For example, mask 12 nulls birthDate and biography and keeps the rest.
        // constructorMarker is never read.
        this(
          (mask & 1) != 0 ? null : firstName,
          (mask & 2) != 0 ? null : lastName,
          (mask & 4) != 0 ? null : birthDate,
          (mask & 8) != 0 ? null : biography,
          (mask & 16) != 0 ? null : languageCode
        );
    }

    public UpdateUserRequest() {
        // Mask 31 sets all five bits, so every field ends up null.
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }
}
