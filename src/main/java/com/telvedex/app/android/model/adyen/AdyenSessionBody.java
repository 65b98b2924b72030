/*
 * Holds nine JSON-mapped values for a payment session body: product ID and SDK version as strings,
 * two feature flags, origin, channel, shopper locale, return URL and token. It is immutable and
 * has no getters, so its content is reachable only through serialization, equals, hashCode and
 * toString. The nine-argument constructor rejects null strings, and the mask constructor fills
 * defaults for flagged arguments before delegating to it.
 */
package com.telvedex.app.android.model.adyen;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdyenSessionBody {
    @SerializedName("productID")
    private final String productID;
    @SerializedName("sdkVersion")
    private final String sdkVersion;
    /**
     * The two booleans are the only non-string fields and default to false; productID is a string
     * here, unlike the int productID of the product type.
     */
    @SerializedName("enableRecurrent")
    private final boolean enableRecurrent;
    @SerializedName("origin")
    private final String origin;
    @SerializedName("channel")
    private final String channel;
    @SerializedName("shopperLocale")
    private final String shopperLocale;
    @SerializedName("enableOneclick")
    private final boolean enableOneclick;
    @SerializedName("returnUrl")
    private final String returnUrl;
    @SerializedName("token")
    private final String token;

    public AdyenSessionBody() {
        // Mask 511 sets all nine bits (1 through 256), so each string becomes "" and both flags
        // become false; the nulls passed here never reach the null checks.
        this(null, null, false, null, null, null, false, null, null, 511, null);
    }

    public AdyenSessionBody(String productID, String sdkVersion, boolean enableRecurrent, String origin, String channel, String shopperLocale, boolean enableOneclick, String returnUrl, String token) {
        // The seven string parameters are checked in parameter order before any assignment, so a
        // null throws and no instance is produced.
        Intrinsics.checkNotNullParameter(productID, "productID");
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(shopperLocale, "shopperLocale");
        Intrinsics.checkNotNullParameter(returnUrl, "returnUrl");
        Intrinsics.checkNotNullParameter(token, "token");
        this.productID = productID;
        this.sdkVersion = sdkVersion;
        this.enableRecurrent = enableRecurrent;
        this.origin = origin;
        this.channel = channel;
        this.shopperLocale = shopperLocale;
        this.enableOneclick = enableOneclick;
        this.returnUrl = returnUrl;
        this.token = token;
    }

    public AdyenSessionBody(String productID, String sdkVersion, boolean enableRecurrent, String origin, String channel, String shopperLocale, boolean enableOneclick, String returnUrl, String token, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for productID to 256 for token. The token test is
        // written the other way round (a clear bit keeps the argument, a set bit gives ""), which
        // has the same effect as the others. For example, mask 384 (128 + 256) empties returnUrl
        // and token.
        this((mask & 1) != 0 ? "" : productID, (mask & 2) != 0 ? "" : sdkVersion, (mask & 4) != 0 ? false : enableRecurrent, (mask & 8) != 0 ? "" : origin, (mask & 16) != 0 ? "" : channel, (mask & 32) != 0 ? "" : shopperLocale, (mask & 64) != 0 ? false : enableOneclick, (mask & 128) != 0 ? "" : returnUrl, (mask & 256) == 0 ? token : "");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Fields compare in declaration order, using null-tolerant string equality and plain
        // boolean comparison, and stop at the first mismatch.
        if (!(other instanceof AdyenSessionBody) || !Intrinsics.areEqual(this.productID, ((AdyenSessionBody) other).productID) || !Intrinsics.areEqual(this.sdkVersion, ((AdyenSessionBody) other).sdkVersion) || this.enableRecurrent != ((AdyenSessionBody) other).enableRecurrent || !Intrinsics.areEqual(this.origin, ((AdyenSessionBody) other).origin) || !Intrinsics.areEqual(this.channel, ((AdyenSessionBody) other).channel) || !Intrinsics.areEqual(this.shopperLocale, ((AdyenSessionBody) other).shopperLocale) || this.enableOneclick != ((AdyenSessionBody) other).enableOneclick || !Intrinsics.areEqual(this.returnUrl, ((AdyenSessionBody) other).returnUrl) || !Intrinsics.areEqual(this.token, ((AdyenSessionBody) other).token)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String productID = this.productID;
        // Uses the same fold as the other value types, h = h * 31 + fieldHash over nine fields,
        // with booleans as 1 or 0 and null strings as 0; overflow wraps. With productID and
        // sdkVersion both "" and enableRecurrent true, enableRecurrentHash is (0 + 1) * 31 = 31.
        int productIdHash = (productID != null ? productID.hashCode() : 0) * 31;
        String sdkVersion = this.sdkVersion;
        int sdkVersionHash = (productIdHash + (sdkVersion != null ? sdkVersion.hashCode() : 0)) * 31;
        boolean enableRecurrent = this.enableRecurrent;
        int enableRecurrentHash = (sdkVersionHash + (enableRecurrent ? 1 : 0)) * 31;
        String origin = this.origin;
        int originHash = (enableRecurrentHash + (origin != null ? origin.hashCode() : 0)) * 31;
        String channel = this.channel;
        int channelHash = (originHash + (channel != null ? channel.hashCode() : 0)) * 31;
        String shopperLocale = this.shopperLocale;
        int shopperLocaleHash = (channelHash + (shopperLocale != null ? shopperLocale.hashCode() : 0)) * 31;
        boolean enableOneclick = this.enableOneclick;
        int enableOneclickHash = (shopperLocaleHash + (enableOneclick ? 1 : 0)) * 31;
        String returnUrl = this.returnUrl;
        int returnUrlHash = (enableOneclickHash + (returnUrl != null ? returnUrl.hashCode() : 0)) * 31;
        String token = this.token;
        return returnUrlHash + (token != null ? token.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdyenSessionBody(productID=");
        sb.append(this.productID);
        sb.append(", sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", enableRecurrent=");
        sb.append(this.enableRecurrent);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", shopperLocale=");
        sb.append(this.shopperLocale);
        sb.append(", enableOneclick=");
        sb.append(this.enableOneclick);
        sb.append(", returnUrl=");
        sb.append(this.returnUrl);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }
}
