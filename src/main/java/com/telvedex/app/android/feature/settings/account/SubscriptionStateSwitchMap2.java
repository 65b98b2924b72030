/*
 * Holds one int table indexed by SubscriptionState ordinal that numbers eleven constants 1 to 11.
 * The order differs from the first table in SubscriptionStateSecondarySwitchMap, so the two tables
 * are not interchangeable. A slot left unassigned keeps 0.
 */
package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.model.adyen.SubscriptionState;

// Ordinal lookup table for switches over SubscriptionState.
public final class SubscriptionStateSwitchMap2 {
    /**
     * Sized by values().length, so every ordinal is in range.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState = new int[SubscriptionState.values().length];

    static {
        // Example: TRIAL_ACTIVE reads 1 here but 3 in the first table of
        // SubscriptionStateSecondarySwitchMap.
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.TRIAL_ACTIVE.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.SUBSCRIPTION_ACTIVE.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.TRIAL_CANCELLED.ordinal()] = 3;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.SUBSCRIPTION_CANCELLED.ordinal()] = 4;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_ACTIVE.ordinal()] = 5;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_EXPIRING.ordinal()] = 6;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_EXPIRED.ordinal()] = 7;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.TRIAL_EXPIRED.ordinal()] = 8;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.SUBSCRIPTION_EXPIRED.ordinal()] = 9;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.VOUCHER.ordinal()] = 10;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.UNKNOWN.ordinal()] = 11;
    }
}
