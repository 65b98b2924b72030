/*
 * Lookup table from each SubscriptionState ordinal to a 1-based case number, filled once when the
 * class is initialised.
 */
package com.telvedex.app.android.subscription;

import com.telvedex.app.android.model.adyen.SubscriptionState;

public final class SubscriptionStateMapping {
    /**
     * The array is sized from values().length, so every ordinal is a valid index; slots for
     * constants not assigned below stay 0.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState = new int[SubscriptionState.values().length];

    static {
        // Numbers follow the order of the eleven assignments, so for example
        // table[VOUCHER.ordinal()] is 10 and table[UNKNOWN.ordinal()] is 11. Indexing by ordinal
        // keeps each lookup correct however the enum orders its constants.
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_ACTIVE.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_EXPIRING.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_EXPIRED.ordinal()] = 3;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.TRIAL_ACTIVE.ordinal()] = 4;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.TRIAL_CANCELLED.ordinal()] = 5;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.TRIAL_EXPIRED.ordinal()] = 6;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.SUBSCRIPTION_ACTIVE.ordinal()] = 7;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.SUBSCRIPTION_CANCELLED.ordinal()] = 8;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.SUBSCRIPTION_EXPIRED.ordinal()] = 9;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.VOUCHER.ordinal()] = 10;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.UNKNOWN.ordinal()] = 11;
    }
}
