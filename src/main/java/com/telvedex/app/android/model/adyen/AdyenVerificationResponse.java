/*
 * Receives a verification result from JSON: result code, payment method, nested AdditionalData,
 * shopper locale and two reference strings. All six fields are mutable, and with no constructor or
 * setter they default to null unless Gson fills them. Only merchantReference has a getter. equals,
 * hashCode and toString all walk the fields in one fixed order that differs from declaration
 * order: resultCode, paymentMethod, additionalData, shopperLocale, pspReference,
 * merchantReference.
 */
package com.telvedex.app.android.model.adyen;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AdyenVerificationResponse {
    /**
     * additionalData is compared and hashed through AdditionalData's own value-based equals and
     * hashCode, so two responses with equal recurringProcessingModel strings match on this field.
     */
    @SerializedName("additionalData")
    private AdditionalData additionalData;
    @SerializedName("merchantReference")
    private String merchantReference;
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @SerializedName("pspReference")
    private String pspReference;
    @SerializedName("resultCode")
    private String resultCode;
    @SerializedName("shopperLocale")
    private String shopperLocale;

    /**
     * Returns null when the JSON carried no merchantReference.
     */
    public final String getMerchantReference() {
        return this.merchantReference;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdyenVerificationResponse) || !Intrinsics.areEqual(this.resultCode, ((AdyenVerificationResponse) other).resultCode) || !Intrinsics.areEqual(this.paymentMethod, ((AdyenVerificationResponse) other).paymentMethod) || !Intrinsics.areEqual(this.additionalData, ((AdyenVerificationResponse) other).additionalData) || !Intrinsics.areEqual(this.shopperLocale, ((AdyenVerificationResponse) other).shopperLocale) || !Intrinsics.areEqual(this.pspReference, ((AdyenVerificationResponse) other).pspReference) || !Intrinsics.areEqual(this.merchantReference, ((AdyenVerificationResponse) other).merchantReference)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String resultCode = this.resultCode;
        int i = 0;
        // Folds the six fields as h = h * 31 + fieldHash, with null as 0. With only resultCode "A"
        // set (hash 65), the result is 65 * 31^5 = 1860894815, still inside int range.
        int resultCodeHash = (resultCode != null ? resultCode.hashCode() : 0) * 31;
        String paymentMethod = this.paymentMethod;
        int paymentMethodHash = (resultCodeHash + (paymentMethod != null ? paymentMethod.hashCode() : 0)) * 31;
        AdditionalData additionalData = this.additionalData;
        int additionalDataHash = (paymentMethodHash + (additionalData != null ? additionalData.hashCode() : 0)) * 31;
        String shopperLocale = this.shopperLocale;
        int shopperLocaleHash = (additionalDataHash + (shopperLocale != null ? shopperLocale.hashCode() : 0)) * 31;
        String pspReference = this.pspReference;
        int pspReferenceHash = (shopperLocaleHash + (pspReference != null ? pspReference.hashCode() : 0)) * 31;
        String merchantReference = this.merchantReference;
        if (merchantReference != null) {
            i = merchantReference.hashCode();
        }
        return pspReferenceHash + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdyenVerificationResponse(resultCode=");
        sb.append(this.resultCode);
        sb.append(", paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", additionalData=");
        sb.append(this.additionalData);
        sb.append(", shopperLocale=");
        sb.append(this.shopperLocale);
        sb.append(", pspReference=");
        sb.append(this.pspReference);
        sb.append(", merchantReference=");
        sb.append(this.merchantReference);
        sb.append(")");
        return sb.toString();
    }
}
