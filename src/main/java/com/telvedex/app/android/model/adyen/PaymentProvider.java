/*
 * Lists four payment provider kinds, each carrying an int code from 0 to 3 that matches its
 * declaration position; getProvider returns that code, and the Companion has no members beyond its
 * constructors.
 */
package com.telvedex.app.android.model.adyen;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PaymentProvider {
    ADYEN(0),
    MOBILE_PAY(1),
    APPLE_IN_APP_SUBSCRIPTION(2),
    VOUCHER(3);
    
    public static final Companion Companion = new Companion(null);
    private final int provider;

    private PaymentProvider(int provider) {
        this.provider = provider;
    }

    public final int getProvider() {
        return this.provider;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
