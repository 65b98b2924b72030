/*
 * Holds the latest payment status in a conflated broadcast channel (capacity -1). setPaymentStatus
 * replaces the value, and each collector of observePaymentStatus first receives the current
 * status, if there is one, then the newest value after each change.
 */
package com.telvedex.app.android.feature.settings.account;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

public final class PaymentManagerImpl implements PaymentStatusStore {
    private final BroadcastChannel<PaymentStatus> stateFlow = BroadcastChannelKt.BroadcastChannel(-1);

    @Override
    public void setPaymentStatus(PaymentStatus paymentStatus) {
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentState");
        // offer on a conflated channel does not suspend or wait for collectors; an unread older
        // status is overwritten.
        stateFlow.offer(paymentStatus);
    }

    @Override
    public Flow<PaymentStatus> observePaymentStatus() {
        return FlowKt.asFlow(stateFlow);
    }
}
