/*
 * Immutable pair of a token string and its expiry time, with value equality over both fields.
 * EMPTY is one shared instance reachable through the static field, getEMPTY() or
 * Companion.getEmpty(), and it equals any token built from the same two values.
 */
package com.telvedex.app.android.auth.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class AccessToken {

    public static final Companion Companion = new Companion(null);
    /**
     * LocalDateTime.MIN is earlier than every other LocalDateTime, so this token's expiry compares
     * before any real time.
     */
    public static final AccessToken EMPTY = new AccessToken("", LocalDateTime.MIN);
    private final LocalDateTime expireDate;
    private final String value;

    /**
     * Intrinsics.checkNotNullParameter throws on a null argument and names it, so instances built
     * here never reach the null branches in hashCode.
     */
    public AccessToken(String value, LocalDateTime expireDate) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        this.value = value;
        this.expireDate = expireDate;
    }

    public static final AccessToken getEMPTY() {
        return EMPTY;
    }

    public final LocalDateTime getExpireDate() {
        return this.expireDate;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AccessToken) {
                AccessToken accessToken = (AccessToken) o;
                if (Intrinsics.areEqual(this.value, accessToken.value) && Intrinsics.areEqual(this.expireDate, accessToken.expireDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.value;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        LocalDateTime localDateTime = this.expireDate;
        if (localDateTime != null) {
            i = localDateTime.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "AccessToken(value=" + this.value + ", expireDate=" + this.expireDate + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final AccessToken getEmpty() {
            return AccessToken.getEMPTY();
        }

        /**
         * Only delegates to the private constructor; the outer class passes null to it when it
         * creates the single Companion.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
