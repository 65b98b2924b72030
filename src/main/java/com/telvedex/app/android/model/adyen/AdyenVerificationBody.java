/*
 * Wraps a single JSON-mapped payload string as an immutable value with value equality, hash and
 * text form; absent input becomes "" instead of null by way of the mask constructor.
 */
package com.telvedex.app.android.model.adyen;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdyenVerificationBody {
    @SerializedName("payload")
    private final String payload;

    public AdyenVerificationBody() {
        this(null, 1, null);
    }

    public AdyenVerificationBody(String payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
    }

    public AdyenVerificationBody(String payload, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces payload with "": the no-argument constructor passes mask 1 and null,
        // so the null check in the one-argument constructor sees "".
        this((mask & 1) != 0 ? "" : payload);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdyenVerificationBody) || !Intrinsics.areEqual(this.payload, ((AdyenVerificationBody) other).payload)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String payload = this.payload;
        // A null payload hashes to 0, in line with equals treating two nulls as equal.
        if (payload != null) {
            return payload.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdyenVerificationBody(payload=");
        sb.append(this.payload);
        sb.append(")");
        return sb.toString();
    }
}
