/*
 * Immutable value holding an account's email, password, first and last name, birth date and
 * newsletter opt-in flag. The five strings must be non-null when it is built, and equals, hashCode
 * and toString all use the six fields in constructor order.
 */
package com.telvedex.app.android.auth.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {

    /**
     * Kept as a plain String; nothing here parses or checks its format.
     */
    private final String birthDate;

    private final String email;

    private final String firstName;

    private final String lastName;

    private final String password;

    private final boolean signUpToNewsLetter;

    /**
     * Each string argument goes through Intrinsics.checkNotNullParameter, which throws and names
     * the parameter if it is null; the flag is primitive and needs no check.
     */
    public UserInfo(String email, String password, String firstName, String lastName, String birthDate, boolean signUpToNewsLetter) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.signUpToNewsLetter = signUpToNewsLetter;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPassword() {
        return this.password;
    }

    public final boolean getSignUpToNewsLetter() {
        return this.signUpToNewsLetter;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserInfo) {
                UserInfo userInfo = (UserInfo) o;
                // Strings are compared with Intrinsics.areEqual and the flag with ==, so instances
                // with identical details, password included, are equal.
                if (Intrinsics.areEqual(this.email, userInfo.email) && Intrinsics.areEqual(this.password, userInfo.password) && Intrinsics.areEqual(this.firstName, userInfo.firstName) && Intrinsics.areEqual(this.lastName, userInfo.lastName) && Intrinsics.areEqual(this.birthDate, userInfo.birthDate) && this.signUpToNewsLetter == userInfo.signUpToNewsLetter) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Base-31 polynomial over the five strings and then the flag, matching the field order equals
     * checks.
     */
    public int hashCode() {
        String str = this.email;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.password;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.firstName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.lastName;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.birthDate;
        if (str5 != null) {
            i = str5.hashCode();
        }
        // i stays 0 only when birthDate is null, which the constructor rules out.
        int i2 = (hashCode4 + i) * 31;
        boolean z = this.signUpToNewsLetter;
        if (z) {
            z = true;
        }
        // The flag adds 1 when true and 0 when false, so two instances that differ only in the
        // flag hash exactly 1 apart.
        return i2 + (z ? 1 : 0);
    }

    public String toString() {
        return "UserInfo(email=" + this.email + ", password=" + this.password + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", birthDate=" + this.birthDate + ", signUpToNewsLetter=" + this.signUpToNewsLetter + ")";
    }
}
