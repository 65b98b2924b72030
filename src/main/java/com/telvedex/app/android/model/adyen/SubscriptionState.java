/*
 * Maps payment state text to enum constants, each carrying its exact text, and turns text back
 * into a constant through Companion.fromString, with UNKNOWN for text that matches none.
 */
package com.telvedex.app.android.model.adyen;

import kotlin.jvm.internal.Intrinsics;

public enum SubscriptionState {
    PRE_TRIAL_ACTIVE("PreTrialActive"),
    PRE_TRIAL_EXPIRING("PreTrialExpiring"),
    PRE_TRIAL_EXPIRED("PreTrialExpired"),
    TRIAL_ACTIVE("TrialActive"),
    TRIAL_CANCELLED("TrialCancelled"),
    TRIAL_EXPIRED("TrialExpired"),
    SUBSCRIPTION_ACTIVE("SubscriptionActive"),
    SUBSCRIPTION_CANCELLED("SubscriptionCancelled"),
    SUBSCRIPTION_EXPIRED("SubscriptionExpired"),
    VOUCHER("Voucher"),
    /**
     * UNKNOWN has its own text, so "Unknown" reaches it by a real match as well.
     */
    UNKNOWN("Unknown");

    private final String state;
    public static final Companion Companion = new Companion();

    SubscriptionState(String state) {
        this.state = state;
    }

    public final String getState() {
        return state;
    }

    /**
     * Kotlin callers reach Companion.fromString through this, because the Companion class hides
     * the Companion field from them.
     */
    public static SubscriptionState fromString(String string) {
        return Companion.fromString(string);
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        // Falls back to UNKNOWN when no state matches
        public final SubscriptionState fromString(String userPaymentState) {
            // Scans in declaration order with an exact, case-sensitive match, so "TrialActive"
            // gives TRIAL_ACTIVE but "trialactive" gives UNKNOWN. A null argument matches nothing,
            // since every state text is non-null.
            SubscriptionState[] states = SubscriptionState.values();
            SubscriptionState result = SubscriptionState.UNKNOWN;
            for (SubscriptionState candidate : states) {
                if (Intrinsics.areEqual(candidate.getState(), userPaymentState)) {
                    result = candidate;
                    break;
                }
            }
            return result;
        }
    }
}
