/*
 * Receives a session response from JSON: an order reference and a nested SessionResult. Both
 * fields are mutable and there is no constructor or setter, so they stay null unless filled during
 * Gson deserialization, and either getter can return null.
 */
package com.telvedex.app.android.model.adyen;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AdyenSessionResponse {
    @SerializedName("orderReference")
    private String orderReference;
    @SerializedName("sessionResult")
    private SessionResult sessionResult;

    public final String getOrderReference() {
        return this.orderReference;
    }

    public final SessionResult getSessionResult() {
        return this.sessionResult;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // equals and hashCode both tolerate null fields and visit sessionResult before
        // orderReference, the reverse of declaration order.
        if (!(other instanceof AdyenSessionResponse) || !Intrinsics.areEqual(this.sessionResult, ((AdyenSessionResponse) other).sessionResult) || !Intrinsics.areEqual(this.orderReference, ((AdyenSessionResponse) other).orderReference)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        SessionResult sessionResult = this.sessionResult;
        int i = 0;
        // Example: sessionResult null and orderReference "" give 0 * 31 + 0 = 0.
        int hashCode = (sessionResult != null ? sessionResult.hashCode() : 0) * 31;
        String orderReference = this.orderReference;
        if (orderReference != null) {
            i = orderReference.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdyenSessionResponse(sessionResult=");
        sb.append(this.sessionResult);
        sb.append(", orderReference=");
        sb.append(this.orderReference);
        sb.append(")");
        return sb.toString();
    }
}
