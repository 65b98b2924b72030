/*
 * Turns account and subscription outcomes into tracking events, each an EventName plus an optional
 * parameter map, and passes them to the base class's trackReactionDefault. Sign-in and account
 * creation share sendEvent, which builds a channel/success map. Subscribe and uncancel share
 * buildProductParams, which flattens a payment product into fields and then gets one extra key
 * added. The two static WithDefaults methods fill in omitted success and error arguments before
 * delegating to the matching instance method.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.gesture.EventName;
import com.telvedex.app.android.model.adyen.AdyenPaymentProduct;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountEventTracker extends BaseEvents {

    public AccountEventTracker(TrackingManager trackingManager) {
        super(trackingManager);
        // The null check runs only after the manager has already gone to the base constructor,
        // because super must come first.
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
    }

    /**
     * Always yields the same eight keys, and errorMessage is included even on success, unlike in
     * sendEvent. With a null product, every product field becomes an empty string and
     * adyenProductId changes from a boxed Integer to "", so readers of that key may see either
     * type; quantity is fixed at "1".
     */
    private final Map<String, Object> buildProductParams(AdyenPaymentProduct product, boolean success, String error, boolean uncancel) {
        // Missing product values are reported as empty strings
        String appleIdentifier = product != null ? product.getAppleIdentifier() : null;
        if (appleIdentifier == null) {
            appleIdentifier = "";
        }
        String price = product != null ? product.getPrice() : null;
        if (price == null) {
            price = "";
        }
        String currency = product != null ? product.getCurrency() : null;
        if (currency == null) {
            currency = "";
        }
        return MapsKt.mapOf(TuplesKt.to("success", success), TuplesKt.to("errorMessage", error), TuplesKt.to("uncancel", uncancel), TuplesKt.to("productId", appleIdentifier), TuplesKt.to("adyenProductId", product != null ? Integer.valueOf(product.getProductID()) : ""), TuplesKt.to("quantity", "1"), TuplesKt.to("productPrice", price), TuplesKt.to("currencyCode", currency));
    }

    private final void sendEvent(EventName eventName, String channel, boolean success, String errorMessage) {
        // The error message is left out whenever success is true, so a successful sign-in or
        // account creation never carries the caller's message.
        Map<String, Object> params = MapsKt.mutableMapOf(TuplesKt.to("channel", channel), TuplesKt.to("success", success));
        if (!success) {
            params.put("errorMessage", errorMessage);
        }
        trackReactionDefault(this, eventName, null, null, params, 6, null);
    }

    /**
     * Bit 2 of mask replaces success with true, and bit 4 replaces errorMessage with an empty
     * string; authenticationChannel is always used as given. For example, mask 6 sends a
     * successful sign-in with an empty message, whatever was passed.
     */
    public static void trackSignInWithDefaults(AccountEventTracker tracker, String authenticationChannel, boolean success, String errorMessage, int mask, Object marker) {
        if ((mask & 2) != 0) {
            success = true;
        }
        if ((mask & 4) != 0) {
            errorMessage = "";
        }
        tracker.trackSignIn(authenticationChannel, success, errorMessage);
    }

    /**
     * Follows the same mask rules as trackSignInWithDefaults. With mask 2 and success false, the
     * account creation is still sent as a success.
     */
    public static void trackAccountCreateWithDefaults(AccountEventTracker tracker, String authenticationChannel, boolean success, String errorMessage, int mask, Object marker) {
        if ((mask & 2) != 0) {
            success = true;
        }
        if ((mask & 4) != 0) {
            errorMessage = "";
        }
        tracker.trackAccountCreate(authenticationChannel, success, errorMessage);
    }

    /**
     * Unlike sign-in, errorMessage is sent here whatever the value of success.
     */
    public final void trackAccountUnsubscribe(int subscriptionId, String merchantReference, boolean success, String errorMessage) {
        Intrinsics.checkNotNullParameter(merchantReference, "merchantReference");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        trackReactionDefault(this, EventName.ACCOUNT_UNSUBSCRIBE, null, null, MapsKt.mapOf(TuplesKt.to("subscriptionId", subscriptionId), TuplesKt.to("transactionId", merchantReference), TuplesKt.to("success", success), TuplesKt.to("errorMessage", errorMessage)), 6, null);
    }

    public final void trackOnboardingCompleted() {
        // Sends no parameter map; the mask 14 has one more bit set than the 6 used where a map is
        // passed.
        trackReactionDefault(this, EventName.ONBOARDING_COMPLETED, null, null, null, 14, null);
    }

    public final void trackSignIn(String authenticationChannel, boolean success, String errorMessage) {
        Intrinsics.checkNotNullParameter(authenticationChannel, "authenticationChannel");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        sendEvent(EventName.ACCOUNT_SIGN_IN, authenticationChannel, success, errorMessage);
    }

    public final void trackSignOut() {
        trackReactionDefault(this, EventName.ACCOUNT_SIGN_OUT, null, null, null, 14, null);
    }

    public final void trackAccountCreate(String authenticationChannel, boolean success, String errorMessage) {
        Intrinsics.checkNotNullParameter(authenticationChannel, "authenticationChannel");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        sendEvent(EventName.ACCOUNT_CREATE, authenticationChannel, success, errorMessage);
    }

    public final void trackSubscribe(AdyenPaymentProduct product, String merchantReference, boolean success, String errorMessage) {
        Intrinsics.checkNotNullParameter(merchantReference, "merchantReference");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // MapsKt.plus returns a new map with transactionId added to the eight product keys;
        // uncancel is false here.
        trackReactionDefault(this, EventName.ACCOUNT_SUBSCRIBE, null, null, MapsKt.plus(buildProductParams(product, success, errorMessage, false), TuplesKt.to("transactionId", merchantReference)), 6, null);
    }

    /**
     * A null product gives empty product fields. The event goes out under ACCOUNT_SUBSCRIBE like
     * trackSubscribe, and the two are told apart by uncancel being true and by a subscriptionId
     * key in place of transactionId.
     */
    public final void trackUncancel(AdyenPaymentProduct product, int subscriptionId, boolean success, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        trackReactionDefault(this, EventName.ACCOUNT_SUBSCRIBE, null, null, MapsKt.plus(buildProductParams(product, success, errorMessage, true), TuplesKt.to("subscriptionId", subscriptionId)), 6, null);
    }
}
