/*
 * Models the manage-account screen as states: two stateless singletons, an error that carries its
 * Throwable, and an update that carries the subscription state, the email and a password-change
 * flag. The base constructor is private, and the shown subclasses are all nested and reach it
 * through the marker constructor by passing null. The two data-carrying states compare by value,
 * so states built from equal fields are equal. ManageAccountEventTracker reads UpdateState to
 * label subscribe taps.
 */
package com.telvedex.app.android.feature.settings.account;

public  abstract class ManageAccountState {
    private ManageAccountState() {
    }

    /**
     * The marker argument is ignored; nested subclasses pass null only to chain to the private
     * constructor.
     */
    public  ManageAccountState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public  static final class IdleState extends ManageAccountState {
        /**
         * The constructor is private, so this is the one instance; the class inherits identity
         * equals from Object.
         */
        public  static final IdleState INSTANCE = new IdleState();

        private IdleState() {
            super(null);
        }
    }

    public  static final class LoadingState extends ManageAccountState {
        public  static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
            super(null);
        }
    }

    public  static final class ErrorState extends ManageAccountState {
        private final Throwable throwable;

        public ErrorState(Throwable throwable) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Throwable does not override equals, so unless the exception class does, two
                // errors match only when they hold the same throwable instance.
                return (obj instanceof ErrorState) && kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, ((ErrorState) obj).throwable);
            }
            return true;
        }

        public int hashCode() {
            Throwable throwable = this.throwable;
            if (throwable != null) {
                return throwable.hashCode();
            }
            return 0;
        }

        public String toString() {
            // Prints the short name Error, not ErrorState.
            return "Error(throwable=" + this.throwable + ")";
        }
    }

    public  static final class UpdateState extends ManageAccountState {
        private final boolean allowPasswordChange;
        private final String email;
        private final SubscriptionStateUpdate subscriptionStateUpdate;

        public UpdateState(SubscriptionStateUpdate subscriptionStateUpdate, String email, boolean allowPasswordChange) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionStateUpdate, "subscriptionStateUpdate");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
            this.subscriptionStateUpdate = subscriptionStateUpdate;
            this.email = email;
            this.allowPasswordChange = allowPasswordChange;
        }

        public final boolean getAllowPasswordChange() {
            return this.allowPasswordChange;
        }

        public final String getEmail() {
            return this.email;
        }

        public final SubscriptionStateUpdate getSubscriptionStateUpdate() {
            return this.subscriptionStateUpdate;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UpdateState) {
                    UpdateState updateState = (UpdateState) obj;
                    // All three fields must match; hashCode combines exactly these fields, so
                    // equal states hash alike.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.subscriptionStateUpdate, updateState.subscriptionStateUpdate) && kotlin.jvm.internal.Intrinsics.areEqual(this.email, updateState.email) && this.allowPasswordChange == updateState.allowPasswordChange) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            SubscriptionStateUpdate stateUpdate = this.subscriptionStateUpdate;
            int emailHash = 0;
            int hashCode = (stateUpdate != null ? stateUpdate.hashCode() : 0) * 31;
            String email = this.email;
            if (email != null) {
                emailHash = email.hashCode();
            }
            // Example: a subscription hash of 7, an email hash of 5 and a true flag give
            // (7*31+5)*31+1 = 6883.
            int result = (hashCode + emailHash) * 31;
            boolean passwordChange = this.allowPasswordChange;
            if (passwordChange) {
                passwordChange = true;
            }
            return result + (passwordChange ? 1 : 0);
        }

        public String toString() {
            // Prints the short name Update, not UpdateState.
            return "Update(subscriptionStateUpdate=" + this.subscriptionStateUpdate + ", email=" + this.email + ", allowPasswordChange=" + this.allowPasswordChange + ")";
        }
    }
}
