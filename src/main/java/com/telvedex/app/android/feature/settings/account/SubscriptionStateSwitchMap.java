/*
 * Lookup tables that let a switch over SubscriptionState turn a state's ordinal into a small case
 * number. Both arrays are sized to the enum's value count and filled once in the static
 * initializer. Any state that is not assigned keeps the array default of 0, which matches no
 * numbered case. The two tables number different subsets of states in different orders, so each
 * must be used with the switch it was built for.
 */
package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.model.adyen.SubscriptionState;

public final class SubscriptionStateSwitchMap {
    /**
     * Numbers the eleven states below from 1 to 11 in listing order; for example, TRIAL_ACTIVE
     * maps to 4 and UNKNOWN to 11.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState = new int[SubscriptionState.values().length];
    public static final int[] $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$;

    static {
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_ACTIVE.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_EXPIRING.ordinal()] = 2;
        // Held in locals so the second table below can reuse the same constants.
        SubscriptionState voucher = SubscriptionState.VOUCHER;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[voucher.ordinal()] = 3;
        SubscriptionState trialActive = SubscriptionState.TRIAL_ACTIVE;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[trialActive.ordinal()] = 4;
        SubscriptionState subscriptionActive = SubscriptionState.SUBSCRIPTION_ACTIVE;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[subscriptionActive.ordinal()] = 5;
        SubscriptionState trialCancelled = SubscriptionState.TRIAL_CANCELLED;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[trialCancelled.ordinal()] = 6;
        SubscriptionState subscriptionCancelled = SubscriptionState.SUBSCRIPTION_CANCELLED;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[subscriptionCancelled.ordinal()] = 7;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.PRE_TRIAL_EXPIRED.ordinal()] = 8;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.TRIAL_EXPIRED.ordinal()] = 9;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.SUBSCRIPTION_EXPIRED.ordinal()] = 10;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState[SubscriptionState.UNKNOWN.ordinal()] = 11;
        // Numbers only five states, in another order: TRIAL_ACTIVE 1, SUBSCRIPTION_ACTIVE 2,
        // TRIAL_CANCELLED 3, SUBSCRIPTION_CANCELLED 4 and VOUCHER 5. PRE_TRIAL_ACTIVE, for
        // example, stays 0.
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$ = new int[SubscriptionState.values().length];
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$[trialActive.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$[subscriptionActive.ordinal()] = 2;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$[trialCancelled.ordinal()] = 3;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$[subscriptionCancelled.ordinal()] = 4;
        $SwitchMap$com$telvedex$app$android$model$adyen$SubscriptionState$[voucher.ordinal()] = 5;
    }
}
