/*
 * Wraps a SubscriptionState in one of four variants that differ in the extra data they carry:
 * nothing (two variants), a LocalDate, or a day count. Each variant keeps its own non-null state
 * and returns it from the abstract getSubscriptionState, which ManageAccountEventTracker reads
 * through UpdateState. equals requires the same variant. An AppleSubscriptionStateUpdate and a
 * NoSubscriptionStateUpdate that hold the same state are therefore unequal, even though their hash
 * codes match. Each toString prints the variant name with its fields.
 */
package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.model.adyen.SubscriptionState;

public  abstract class SubscriptionStateUpdate {
    /**
     * Set through the private constructor; the subclasses answer getSubscriptionState from their
     * own field, not from this one.
     */
    private final SubscriptionState subscriptionState;

    private SubscriptionStateUpdate(SubscriptionState subscriptionState) {
        this.subscriptionState = subscriptionState;
    }

    /**
     * The marker is ignored; every nested variant passes its state together with null.
     */
    public SubscriptionStateUpdate(SubscriptionState subscriptionState, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(subscriptionState);
    }

    /**
     * Each variant returns its own stored state, which equals, hashCode and toString also read
     * through this method.
     */
    public abstract SubscriptionState getSubscriptionState();

    public  static final class AppleSubscriptionStateUpdate extends SubscriptionStateUpdate {
        private final SubscriptionState subscriptionState;

        public AppleSubscriptionStateUpdate(SubscriptionState subscriptionState) {
            super(subscriptionState, null);
            // The check runs after super, so a null state is rejected here by an exception that
            // names the subscriptionState parameter.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionState, "subscriptionState");
            this.subscriptionState = subscriptionState;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Only another AppleSubscriptionStateUpdate with an equal state matches.
                return (obj instanceof AppleSubscriptionStateUpdate) && kotlin.jvm.internal.Intrinsics.areEqual(getSubscriptionState(), ((AppleSubscriptionStateUpdate) obj).getSubscriptionState());
            }
            return true;
        }

        public SubscriptionState getSubscriptionState() {
            return this.subscriptionState;
        }

        public int hashCode() {
            SubscriptionState state = getSubscriptionState();
            if (state != null) {
                return state.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "AppleSubscriptionStateUpdate(subscriptionState=" + getSubscriptionState() + ")";
        }
    }

    public  static final class DateSubscriptionStateUpdate extends SubscriptionStateUpdate {
        private final SubscriptionState subscriptionState;
        /**
         * A ThreeTen backport date that takes part in both equals and hashCode.
         */
        private final org.threeten.bp.LocalDate updateDate;

        public DateSubscriptionStateUpdate(SubscriptionState subscriptionState, org.threeten.bp.LocalDate updateDate) {
            super(subscriptionState, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionState, "subscriptionState");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateDate, "updateDate");
            this.subscriptionState = subscriptionState;
            this.updateDate = updateDate;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DateSubscriptionStateUpdate) {
                    DateSubscriptionStateUpdate dateSubscriptionStateUpdate = (DateSubscriptionStateUpdate) obj;
                    // The state and the date must both match, so the same state on different dates
                    // is unequal.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(getSubscriptionState(), dateSubscriptionStateUpdate.getSubscriptionState()) && kotlin.jvm.internal.Intrinsics.areEqual(this.updateDate, dateSubscriptionStateUpdate.updateDate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public SubscriptionState getSubscriptionState() {
            return this.subscriptionState;
        }

        public final org.threeten.bp.LocalDate getUpdateDate() {
            return this.updateDate;
        }

        public int hashCode() {
            SubscriptionState state = getSubscriptionState();
            int dateHash = 0;
            int hashCode = (state != null ? state.hashCode() : 0) * 31;
            org.threeten.bp.LocalDate date = this.updateDate;
            if (date != null) {
                dateHash = date.hashCode();
            }
            // Example: a state hash of 10 and a date hash of 4 give 10*31+4 = 314.
            return hashCode + dateHash;
        }

        public String toString() {
            return "DateSubscriptionStateUpdate(subscriptionState=" + getSubscriptionState() + ", updateDate=" + this.updateDate + ")";
        }
    }

    public  static final class DaysLeftSubscriptionStateUpdate extends SubscriptionStateUpdate {
        /**
         * Any int is accepted, including zero and negative values; no range is enforced.
         */
        private final int daysLeft;
        private final SubscriptionState subscriptionState;

        public DaysLeftSubscriptionStateUpdate(SubscriptionState subscriptionState, int daysLeft) {
            super(subscriptionState, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionState, "subscriptionState");
            this.subscriptionState = subscriptionState;
            this.daysLeft = daysLeft;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DaysLeftSubscriptionStateUpdate) {
                    DaysLeftSubscriptionStateUpdate daysLeftSubscriptionStateUpdate = (DaysLeftSubscriptionStateUpdate) obj;
                    // The state and the day count must both match; daysLeft is compared as a
                    // primitive int.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(getSubscriptionState(), daysLeftSubscriptionStateUpdate.getSubscriptionState()) && this.daysLeft == daysLeftSubscriptionStateUpdate.daysLeft) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int getDaysLeft() {
            return this.daysLeft;
        }

        public SubscriptionState getSubscriptionState() {
            return this.subscriptionState;
        }

        public int hashCode() {
            SubscriptionState state = getSubscriptionState();
            // Example: a state hash of 10 with daysLeft 3 gives 10*31+3 = 313; int arithmetic
            // wraps on overflow.
            return ((state != null ? state.hashCode() : 0) * 31) + this.daysLeft;
        }

        public String toString() {
            return "DaysLeftSubscriptionStateUpdate(subscriptionState=" + getSubscriptionState() + ", daysLeft=" + this.daysLeft + ")";
        }
    }

    public  static final class NoSubscriptionStateUpdate extends SubscriptionStateUpdate {
        private final SubscriptionState subscriptionState;

        public NoSubscriptionStateUpdate(SubscriptionState subscriptionState) {
            super(subscriptionState, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionState, "subscriptionState");
            this.subscriptionState = subscriptionState;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to another NoSubscriptionStateUpdate with an equal state, never to
                // the Apple variant.
                return (obj instanceof NoSubscriptionStateUpdate) && kotlin.jvm.internal.Intrinsics.areEqual(getSubscriptionState(), ((NoSubscriptionStateUpdate) obj).getSubscriptionState());
            }
            return true;
        }

        public SubscriptionState getSubscriptionState() {
            return this.subscriptionState;
        }

        public int hashCode() {
            SubscriptionState state = getSubscriptionState();
            if (state != null) {
                return state.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "NoSubscriptionStateUpdate(subscriptionState=" + getSubscriptionState() + ")";
        }
    }
}
