/*
 * Holds the paymentSession string from a session response as an immutable JSON-mapped value with a
 * getter, value equality, hash and text form.
 */
package com.telvedex.app.android.model.adyen;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionResult {
    @SerializedName("paymentSession")
    private final String paymentSession;

    public SessionResult() {
        // Mask 1 with null makes the mask constructor pass "" on, so new SessionResult() holds an
        // empty session string, not null.
        this(null, 1, null);
    }

    public SessionResult(String paymentSession) {
        // A null argument throws before assignment, so objects built through these constructors
        // start with a non-null string.
        Intrinsics.checkNotNullParameter(paymentSession, "paymentSession");
        this.paymentSession = paymentSession;
    }

    public final String getPaymentSession() {
        return this.paymentSession;
    }

    public SessionResult(String paymentSession, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : paymentSession);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionResult) || !Intrinsics.areEqual(this.paymentSession, ((SessionResult) other).paymentSession)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String paymentSession = this.paymentSession;
        // A null value hashes to 0, consistent with equals.
        if (paymentSession != null) {
            return paymentSession.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SessionResult(paymentSession=");
        sb.append(this.paymentSession);
        sb.append(")");
        return sb.toString();
    }
}
