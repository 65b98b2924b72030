package com.telvedex.app.android.feature.nag;

import com.telvedex.app.android.network.call.Status;

/**
 * Lookup tables from a Status ordinal to the case numbers of AdyenPaymentHandler's switches. Any
 * status not listed maps to 0, which the switches treat as an error.
 */
final class StatusMappings {
    /**
     * Session request: LOADING 1, SUCCESS 2, ERROR 3.
     */
    static final int[] sessionStatus = new int[Status.values().length];
    /**
     * Verification request: SUCCESS 1, ERROR 2.
     */
    static final int[] verificationStatus = new int[Status.values().length];

    static {
        sessionStatus[Status.LOADING.ordinal()] = 1;
        sessionStatus[Status.SUCCESS.ordinal()] = 2;
        sessionStatus[Status.ERROR.ordinal()] = 3;
        verificationStatus[Status.SUCCESS.ordinal()] = 1;
        verificationStatus[Status.ERROR.ordinal()] = 2;
    }
}
