/*
 * Describes a purchasable payment product as mapped from JSON by Gson field names: duration, IDs,
 * price and currency strings, VAT figures, an icon link, a recurrence flag and a store identifier.
 * Instances are immutable, and only appleIdentifier, currency, price, productID and recurrent have
 * getters. Every constructor ends in the thirteen-argument one, which rejects null for each
 * string. The mask constructor substitutes zero, empty string or false for any argument whose bit
 * is set. equals, hashCode and toString cover all thirteen fields in declaration order.
 */
package com.telvedex.app.android.model.adyen;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdyenPaymentProduct {
    @SerializedName("duration")
    private final int duration;
    @SerializedName("productID")
    private final int productID;
    @SerializedName("merchantAccount")
    private final String merchantAccount;
    @SerializedName("iso")
    private final String iso;
    /**
     * price is held as a string rather than a number and is never parsed in this class.
     */
    @SerializedName("price")
    private final String price;
    @SerializedName("name")
    private final String name;
    /**
     * vat and displayVAT are doubles compared in equals with Double.compare, so NaN equals NaN and
     * 0.0 differs from -0.0.
     */
    @SerializedName("vat")
    private final double vat;
    @SerializedName("description")
    private final String description;
    @SerializedName("currency")
    private final String currency;
    @SerializedName("displayVAT")
    private final double displayVAT;
    @SerializedName("iconUrl")
    private final String iconUrl;
    @SerializedName("recurrent")
    private final boolean recurrent;
    @SerializedName("appleIdentifier")
    private final String appleIdentifier;

    public AdyenPaymentProduct() {
        // Mask 8191 sets all thirteen bits (1 through 4096), so every argument is replaced:
        // numbers become 0 or 0.0, strings become "" and recurrent becomes false; the nulls passed
        // here never reach the null checks.
        this(0, 0, null, null, null, null, 0.0d, null, null, 0.0d, null, false, null, 8191, null);
    }

    public AdyenPaymentProduct(int duration, int productID, String merchantAccount, String iso, String price, String name, double vat, String description, String currency, double displayVAT, String iconUrl, boolean recurrent, String appleIdentifier) {
        // Each string argument is checked before any field is assigned, so a null anywhere throws
        // and no partly built object escapes; the primitives need no check.
        Intrinsics.checkNotNullParameter(merchantAccount, "merchantAccount");
        Intrinsics.checkNotNullParameter(iso, "iso");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(appleIdentifier, "appleIdentifier");
        this.duration = duration;
        this.productID = productID;
        this.merchantAccount = merchantAccount;
        this.iso = iso;
        this.price = price;
        this.name = name;
        this.vat = vat;
        this.description = description;
        this.currency = currency;
        this.displayVAT = displayVAT;
        this.iconUrl = iconUrl;
        this.recurrent = recurrent;
        this.appleIdentifier = appleIdentifier;
    }

    public final String getAppleIdentifier() {
        return this.appleIdentifier;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getPrice() {
        return this.price;
    }

    public final int getProductID() {
        return this.productID;
    }

    public final boolean getRecurrent() {
        return this.recurrent;
    }

    public AdyenPaymentProduct(int duration, int productID, String merchantAccount, String iso, String price, String name, double vat, String description, String currency, double displayVAT, String iconUrl, boolean recurrent, String appleIdentifier, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow parameter order, from 1 for duration doubling up to 4096 for
        // appleIdentifier; for example, mask 20 (4 + 16) defaults merchantAccount and price to ""
        // and keeps the other eleven arguments.
        this((mask & 1) != 0 ? 0 : duration, (mask & 2) != 0 ? 0 : productID, (mask & 4) != 0 ? "" : merchantAccount, (mask & 8) != 0 ? "" : iso, (mask & 16) != 0 ? "" : price, (mask & 32) != 0 ? "" : name, (mask & 64) != 0 ? 0.0d : vat, (mask & 128) != 0 ? "" : description, (mask & 256) != 0 ? "" : currency, (mask & 512) != 0 ? 0.0d : displayVAT, (mask & 1024) != 0 ? "" : iconUrl, (mask & 2048) != 0 ? false : recurrent, (mask & 4096) != 0 ? "" : appleIdentifier);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AdyenPaymentProduct) {
            AdyenPaymentProduct adyenPaymentProduct = (AdyenPaymentProduct) other;
            // Primitives are compared directly and strings through null-tolerant equality, and the
            // chain stops at the first differing field.
            if (this.duration != adyenPaymentProduct.duration || this.productID != adyenPaymentProduct.productID || !Intrinsics.areEqual(this.merchantAccount, adyenPaymentProduct.merchantAccount) || !Intrinsics.areEqual(this.iso, adyenPaymentProduct.iso) || !Intrinsics.areEqual(this.price, adyenPaymentProduct.price) || !Intrinsics.areEqual(this.name, adyenPaymentProduct.name) || Double.compare(this.vat, adyenPaymentProduct.vat) != 0 || !Intrinsics.areEqual(this.description, adyenPaymentProduct.description) || !Intrinsics.areEqual(this.currency, adyenPaymentProduct.currency) || Double.compare(this.displayVAT, adyenPaymentProduct.displayVAT) != 0 || !Intrinsics.areEqual(this.iconUrl, adyenPaymentProduct.iconUrl) || this.recurrent != adyenPaymentProduct.recurrent || !Intrinsics.areEqual(this.appleIdentifier, adyenPaymentProduct.appleIdentifier)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash folds fields in declaration order as h = h * 31 + fieldHash, starting from
        // duration; a null string adds 0, recurrent adds 1 or 0, and overflow wraps as plain int
        // arithmetic. For duration 1 and productID 2, the value after this line is (1 * 31 + 2) *
        // 31 = 1023.
        int duration = ((this.duration * 31) + this.productID) * 31;
        String merchantAccount = this.merchantAccount;
        int merchantAccountHash = (duration + (merchantAccount != null ? merchantAccount.hashCode() : 0)) * 31;
        String iso = this.iso;
        int isoHash = (merchantAccountHash + (iso != null ? iso.hashCode() : 0)) * 31;
        String price = this.price;
        int priceHash = (isoHash + (price != null ? price.hashCode() : 0)) * 31;
        String name = this.name;
        // Double.hashCode combines the upper and lower halves of the value's bit pattern, which
        // agrees with the Double.compare-based equality above.
        int vatHash = (((priceHash + (name != null ? name.hashCode() : 0)) * 31) + Double.hashCode(this.vat)) * 31;
        String description = this.description;
        int descriptionHash = (vatHash + (description != null ? description.hashCode() : 0)) * 31;
        String currency = this.currency;
        int displayVatHash = (((descriptionHash + (currency != null ? currency.hashCode() : 0)) * 31) + Double.hashCode(this.displayVAT)) * 31;
        String iconUrl = this.iconUrl;
        int iconUrlHash = (displayVatHash + (iconUrl != null ? iconUrl.hashCode() : 0)) * 31;
        boolean recurrent = this.recurrent;
        int recurrentHash = (iconUrlHash + (recurrent ? 1 : 0)) * 31;
        String appleIdentifier = this.appleIdentifier;
        return recurrentHash + (appleIdentifier != null ? appleIdentifier.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdyenPaymentProduct(duration=");
        sb.append(this.duration);
        sb.append(", productID=");
        sb.append(this.productID);
        sb.append(", merchantAccount=");
        sb.append(this.merchantAccount);
        sb.append(", iso=");
        sb.append(this.iso);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", vat=");
        sb.append(this.vat);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", displayVAT=");
        sb.append(this.displayVAT);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", recurrent=");
        sb.append(this.recurrent);
        sb.append(", appleIdentifier=");
        sb.append(this.appleIdentifier);
        sb.append(")");
        return sb.toString();
    }
}
