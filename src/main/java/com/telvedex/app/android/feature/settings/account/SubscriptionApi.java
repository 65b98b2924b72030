/*
 * Retrofit endpoints that cancel a subscription or undo a cancellation. Both are POST requests
 * that send the id as the subscriptionID query parameter, and both take a Continuation, so they
 * run as suspend calls returning Unit.
 */
package com.telvedex.app.android.feature.settings.account;

import kotlin.Unit;

public interface SubscriptionApi {
    @retrofit2.http.POST("/v1/payment/subscription/cancel")
    Object cancelSubscription(@retrofit2.http.Query("subscriptionID") int subscriptionId, kotlin.coroutines.Continuation<? super Unit> continuation);

    @retrofit2.http.POST("/v1/payment/subscription/cancel/undo")
    Object undoCancelSubscription(@retrofit2.http.Query("subscriptionID") int subscriptionId, kotlin.coroutines.Continuation<? super Unit> continuation);
}
