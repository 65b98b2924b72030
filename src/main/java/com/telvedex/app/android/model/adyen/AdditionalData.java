/*
 * Holds one JSON-mapped string, recurringProcessingModel, as an immutable value with value-based
 * equality, hash and text form; the no-argument constructor routes through the mask constructor,
 * so an absent value becomes the empty string rather than null.
 */
package com.telvedex.app.android.model.adyen;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalData {
    @SerializedName("recurringProcessingModel")
    private final String recurringProcessingModel;

    public AdditionalData() {
        this(null, 1, null);
    }

    public AdditionalData(String recurringProcessingModel) {
        Intrinsics.checkNotNullParameter(recurringProcessingModel, "recurringProcessingModel");
        this.recurringProcessingModel = recurringProcessingModel;
    }

    public AdditionalData(String recurringProcessingModel, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 selects the default: new AdditionalData() passes mask 1 and null, so the
        // field becomes ""; mask 0 keeps the given value.
        this((mask & 1) != 0 ? "" : recurringProcessingModel);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdditionalData) || !Intrinsics.areEqual(this.recurringProcessingModel, ((AdditionalData) other).recurringProcessingModel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String recurringProcessingModel = this.recurringProcessingModel;
        // A null field hashes to 0, consistent with equals treating two nulls as equal.
        if (recurringProcessingModel != null) {
            return recurringProcessingModel.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdditionalData(recurringProcessingModel=");
        sb.append(this.recurringProcessingModel);
        sb.append(")");
        return sb.toString();
    }
}
