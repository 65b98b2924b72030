package com.telvedex.app.android.feature.settings.account;

import k.c0;

/**
 * Both endpoints take the subscription id under the name "subscriptionID". The undo path is the
 * cancel path plus "/undo".
 */
public interface SubscriptionApi {
    @retrofit2.z.o("/v1/payment/subscription/cancel")
    Object cancelSubscription(@retrofit2.z.t("subscriptionID") int subscriptionId, k.g0.d<? super c0> continuation);

    @retrofit2.z.o("/v1/payment/subscription/cancel/undo")
    Object undoCancelSubscription(@retrofit2.z.t("subscriptionID") int subscriptionId, k.g0.d<? super c0> continuation);
}
