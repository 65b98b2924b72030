package com.telvedex.app.android.feature.settings.account;

public interface PaymentStatusStore {
    kotlinx.coroutines.flow.Flow<PaymentStatus> observePaymentStatus();

    void setPaymentStatus(PaymentStatus paymentStatus);

    public static final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }

    /**
     * Interface fields are implicitly static final. This initializer runs when the interface is
     * initialized, and it loads Holder at the same time.
     */
    boolean initialized = initialize();

    // Touches the holder so it is initialised together with the interface.
    static boolean initialize() {
        Holder holder = Holder.INSTANCE;
        return true;
    }
}
