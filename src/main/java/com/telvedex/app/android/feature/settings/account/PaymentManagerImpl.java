package com.telvedex.app.android.feature.settings.account;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.l3.g_2;
import kotlinx.coroutines.l3.h_2;

public final class PaymentManagerImpl implements PaymentStatusStore {
    private final g_2<PaymentStatus> stateFlow = h_2.a(-1);

    @Override
    public void setPaymentStatus(PaymentStatus paymentStatus) {
        // A null status is rejected before it is stored.
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentState");
        stateFlow.d(paymentStatus);
    }

    @Override
    public Flow<PaymentStatus> observePaymentStatus() {
        // The return type is Flow, so writes go through setPaymentStatus.
        return FlowKt.b(stateFlow);
    }
}
