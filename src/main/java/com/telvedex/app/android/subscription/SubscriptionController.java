/*
 * Contract for reading subscription state, with a Companion singleton that classifies each
 * SubscriptionState as active or inactive.
 */
package com.telvedex.app.android.subscription;

import com.telvedex.app.android.model.adyen.SubscriptionState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public interface SubscriptionController {
    /**
     * Static handle to the single Companion instance, reached as SubscriptionController.companion.
     */
    public static final Companion companion = Companion.INSTANCE;

    public final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Cancelled trials and cancelled subscriptions still count as active, as do the pre-trial
         * states and VOUCHER; only the expired states and UNKNOWN return false. A constant missing
         * from both lists reaches default and throws NoWhenBranchMatchedException.
         */
        public final boolean isSubscriptionActive(SubscriptionState subscriptionState) {
            Intrinsics.checkNotNullParameter(subscriptionState, "subscriptionState");
            switch (subscriptionState) {
                case PRE_TRIAL_ACTIVE:
                case PRE_TRIAL_EXPIRING:
                case TRIAL_ACTIVE:
                case TRIAL_CANCELLED:
                case SUBSCRIPTION_ACTIVE:
                case SUBSCRIPTION_CANCELLED:
                case VOUCHER:
                    return true;
                case PRE_TRIAL_EXPIRED:
                case TRIAL_EXPIRED:
                case SUBSCRIPTION_EXPIRED:
                case UNKNOWN:
                    return false;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    boolean isActive();

    SubscriptionState getState();

    /**
     * Downloads play offline only while the subscription is active, under the rules of isActive.
     */
    default boolean hasOfflineAccess() {
        return isActive();
    }
}
