/*
 * Holds two int tables indexed by SubscriptionState ordinal. The first numbers eleven listed
 * constants 1 to 11. The second numbers only five of them 1 to 5 and leaves every other slot at 0.
 * Code that switches over a state looks up state.ordinal() in one table and branches on the stored
 * number, so 0 means that no numbered case applies. Both arrays are sized by values().length, so
 * every ordinal is an index in range.
 */
package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.model.adyen.SubscriptionState;

// Ordinal lookup tables for two separate switches over SubscriptionState.
public final class SubscriptionStateSecondarySwitchMap {
    public static final int[] $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState = new int[SubscriptionState.values().length];
    /**
     * Blank final, assigned exactly once in the static block after the first table is filled.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$;

    static {
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_ACTIVE.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_EXPIRING.ordinal()] = 2;
        // These locals hold constants that are reused when the second table is filled below.
        SubscriptionState state = SubscriptionState.TRIAL_ACTIVE;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[state.ordinal()] = 3;
        SubscriptionState state1 = SubscriptionState.SUBSCRIPTION_ACTIVE;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[state1.ordinal()] = 4;
        SubscriptionState state2 = SubscriptionState.VOUCHER;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[state2.ordinal()] = 5;
        SubscriptionState state3 = SubscriptionState.TRIAL_CANCELLED;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[state3.ordinal()] = 6;
        SubscriptionState state4 = SubscriptionState.SUBSCRIPTION_CANCELLED;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[state4.ordinal()] = 7;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_EXPIRED.ordinal()] = 8;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.TRIAL_EXPIRED.ordinal()] = 9;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.SUBSCRIPTION_EXPIRED.ordinal()] = 10;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.UNKNOWN.ordinal()] = 11;
        // Covers only the two active, the two cancelled and the voucher states; pre-trial, expired
        // and UNKNOWN slots stay 0.
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$ = new int[SubscriptionState.values().length];
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$[state.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$[state1.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$[state3.ordinal()] = 3;
        // Example: SUBSCRIPTION_CANCELLED reads 7 in the first table and 4 in this one.
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$[state4.ordinal()] = 4;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$[state2.ordinal()] = 5;
    }
}
