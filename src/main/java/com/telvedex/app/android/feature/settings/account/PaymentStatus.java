/*
 * Payment status values that PaymentStatusStore emits through its flow and accepts in
 * setPaymentStatus.
 */
package com.telvedex.app.android.feature.settings.account;

public enum PaymentStatus {
    PAID,
    UNPAID,
    UNKNOWN
}
