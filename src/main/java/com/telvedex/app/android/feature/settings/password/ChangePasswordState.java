/*
 * Models the change-password screen as one of six nested states. Saved, Idle, Loading and Success
 * are stateless singletons. InvalidInput holds one PasswordValidity per password field, and
 * PasswordError wraps a Throwable. The two data-carrying states give value equality, so instances
 * with equal contents compare equal and hash alike. The singletons keep Object's identity
 * equality.
 */
package com.telvedex.app.android.feature.settings.password;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defines the different states to show the current screen on to the user.
 * **/
public abstract class ChangePasswordState {
    private ChangePasswordState() {
    }

    /**
     * Every nested state calls this with a null marker. The argument is ignored, and the call only
     * forwards to the private constructor.
     */
    public ChangePasswordState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Has no fields and keeps Object's equals, so compare it by identity against INSTANCE.
     */
    public static final class Saved extends ChangePasswordState {
        public static final Saved INSTANCE = new Saved();

        private Saved() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class InvalidInput extends ChangePasswordState {

        /**
         * Any of the three fields may be null, and equals, hashCode and toString all accept that.
         */
        private final PasswordValidity oldPasswordState;

        private final PasswordValidity newPasswordState;

        private final PasswordValidity confirmedPasswordState;

        /**
         * Exposes the validity of all three password fields at once.
         * @param oldPasswordState - password validity
         * @param newPasswordState - new password validity check
         * @param confirmedPasswordState - confirmed password validity check
         * **/
        public InvalidInput(PasswordValidity oldPasswordState, PasswordValidity newPasswordState,
                            PasswordValidity confirmedPasswordState) {
            super((DefaultConstructorMarker) null);
            this.oldPasswordState = oldPasswordState;
            this.newPasswordState = newPasswordState;
            this.confirmedPasswordState = confirmedPasswordState;
        }

        public final PasswordValidity getConfirmedPasswordState() {
            return this.confirmedPasswordState;
        }

        public final PasswordValidity getNewPasswordState() {
            return this.newPasswordState;
        }

        public final PasswordValidity getOldPasswordState() {
            return this.oldPasswordState;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof InvalidInput) {
                    InvalidInput that = (InvalidInput) other;
                    // Intrinsics.areEqual is null-safe, so two null fields count as equal, and all
                    // three fields must match for equality.
                    if (Intrinsics.areEqual(this.oldPasswordState, that.oldPasswordState) && Intrinsics.areEqual(this.newPasswordState, that.newPasswordState) && Intrinsics.areEqual(this.confirmedPasswordState, that.confirmedPasswordState)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            PasswordValidity oldState = this.oldPasswordState;
            // Polynomial hash with multiplier 31, where null counts as 0. With field hashes a, b
            // and c, the result is (a*31 + b)*31 + c, so the same values in a different order
            // usually give a different hash.
            int result = (oldState != null ? oldState.hashCode() : 0) * 31;
            PasswordValidity newState = this.newPasswordState;
            result = (result + (newState != null ? newState.hashCode() : 0)) * 31;
            PasswordValidity confirmedState = this.confirmedPasswordState;
            return result + (confirmedState != null ? confirmedState.hashCode() : 0);
        }

        public String toString() {
            return "Invalid(oldPasswordState=" + this.oldPasswordState + ", newPasswordState=" + this.newPasswordState + ", confirmedPasswordState=" + this.confirmedPasswordState + ")";
        }
    }

    /**
     * Idle, Loading and Success follow the same singleton pattern as Saved and are compared by
     * identity.
     */
    public static final class Idle extends ChangePasswordState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Loading extends ChangePasswordState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Success extends ChangePasswordState {
        public static final Success INSTANCE = new Success();

        private Success() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Wraps a failure as screen state. The throwable may be null, which equals, hashCode and
     * toString all accept.
     */
    public static final class PasswordError extends ChangePasswordState {
        private final Throwable throwable;

        public PasswordError(Throwable throwable) {
            super((DefaultConstructorMarker) null);
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PasswordError) {
                    PasswordError that = (PasswordError) other;
                    // Throwable keeps Object's equals, so two errors match only when they wrap the
                    // same throwable instance or both wrap null.
                    if (Intrinsics.areEqual(this.throwable, that.throwable)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Throwable error = this.throwable;
            // A null throwable hashes to 0, which agrees with equals treating two nulls as equal.
            return error != null ? error.hashCode() : 0;
        }

        public String toString() {
            return "Error(throwable=" + this.throwable + ")";
        }
    }
}
