/*
 * Immutable user status with two required identifier strings and seven primitive flags, so unlike
 * UserStatusResponse none of its flags can be null; UserApi.getUserStatus returns this type. Only
 * isReady has a getter, while equals, hashCode and toString use all nine fields in constructor
 * order.
 */
package com.telvedex.app.android.auth.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserStatus {

    private final String authenticationProviderUserId;
    private final boolean emailVerified;
    private final boolean hasCountry;
    private final boolean hasLanguage;
    private final boolean hasOnboarded;
    private final boolean hasSubscription;
    private final boolean isReady;
    private final boolean userCreated;
    private final String userId;

    /**
     * The two ids are checked non-null and the constructor throws if either is missing; the seven
     * flags are primitives and take whatever the caller passes.
     */
    public UserStatus(String userId, String authenticationProviderUserId, boolean userCreated, boolean hasSubscription, boolean hasCountry, boolean hasLanguage, boolean hasOnboarded, boolean emailVerified, boolean isReady) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(authenticationProviderUserId, "authenticationProviderUserId");
        this.userId = userId;
        this.authenticationProviderUserId = authenticationProviderUserId;
        this.userCreated = userCreated;
        this.hasSubscription = hasSubscription;
        this.hasCountry = hasCountry;
        this.hasLanguage = hasLanguage;
        this.hasOnboarded = hasOnboarded;
        this.emailVerified = emailVerified;
        this.isReady = isReady;
    }

    /**
     * Sole accessor; the other eight fields are read only by equals, hashCode and toString.
     */
    public final boolean isReady() {
        return this.isReady;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserStatus) {
                UserStatus userStatus = (UserStatus) o;
                // Ids match through Intrinsics.areEqual and the flags by ==, so any single
                // differing flag makes two statuses unequal.
                if (Intrinsics.areEqual(this.userId, userStatus.userId) && Intrinsics.areEqual(this.authenticationProviderUserId, userStatus.authenticationProviderUserId) && this.userCreated == userStatus.userCreated && this.hasSubscription == userStatus.hasSubscription && this.hasCountry == userStatus.hasCountry && this.hasLanguage == userStatus.hasLanguage && this.hasOnboarded == userStatus.hasOnboarded && this.emailVerified == userStatus.emailVerified && this.isReady == userStatus.isReady) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Base-31 polynomial with the two ids' hashes first, then each flag in constructor order
     * adding 1 for true and 0 for false, wrapping on int overflow. Example: ids hashing to a and b
     * with only isReady true give (31a + b) * 31^7 + 1.
     */
    public int hashCode() {
        String str = this.userId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.authenticationProviderUserId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean z = this.userCreated;
        // i3 is isReady's term: it starts at 1, becomes 0 only when isReady is false, and is added
        // last with no further multiply.
        int i3 = 1;
        if (z) {
            z = true;
        }
        int i4 = (i2 + (z ? 1 : 0)) * 31;
        boolean z2 = this.hasSubscription;
        if (z2) {
            z2 = true;
        }
        int i5 = (i4 + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.hasCountry;
        if (z3) {
            z3 = true;
        }
        int i6 = (i5 + (z3 ? 1 : 0)) * 31;
        boolean z4 = this.hasLanguage;
        if (z4) {
            z4 = true;
        }
        int i7 = (i6 + (z4 ? 1 : 0)) * 31;
        boolean z5 = this.hasOnboarded;
        if (z5) {
            z5 = true;
        }
        int i8 = (i7 + (z5 ? 1 : 0)) * 31;
        boolean z6 = this.emailVerified;
        if (z6) {
            z6 = true;
        }
        int i9 = (i8 + (z6 ? 1 : 0)) * 31;
        boolean z7 = this.isReady;
        if (!z7) {
            i3 = z7 ? 1 : 0;
        }
        return i9 + i3;
    }

    public String toString() {
        // Prints both ids and all seven flags in constructor order.
        return "UserStatus(userId=" + this.userId + ", authenticationProviderUserId=" + this.authenticationProviderUserId + ", userCreated=" + this.userCreated + ", hasSubscription=" + this.hasSubscription + ", hasCountry=" + this.hasCountry + ", hasLanguage=" + this.hasLanguage + ", hasOnboarded=" + this.hasOnboarded + ", emailVerified=" + this.emailVerified + ", isReady=" + this.isReady + ")";
    }
}
