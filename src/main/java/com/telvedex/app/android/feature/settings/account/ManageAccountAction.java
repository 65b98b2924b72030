/*
 * Actions fed into ManageAccountInteractor.createManageAccountStateFlow, each carrying the
 * ManageAccountState that was current when it was sent. Subclasses reach the private base
 * constructor through the public one, passing a null DefaultConstructorMarker; the base itself
 * stores nothing. Each nested class compares and hashes by its state alone. Two actions of the
 * same class with equal states are therefore interchangeable, while actions of different classes
 * never compare equal, even with the same state.
 */
package com.telvedex.app.android.feature.settings.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ManageAccountAction {

    public static final class LoadAction extends ManageAccountAction {
        private final ManageAccountState currentState;

        public LoadAction(ManageAccountState manageAccountState) {
            super(manageAccountState, null);
            Intrinsics.checkNotNullParameter(manageAccountState, "currentState");
            this.currentState = manageAccountState;
        }

        public ManageAccountState getCurrentState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality needs the same subclass and states that Intrinsics.areEqual accepts. A
                // DoSubscriptionAction and a LoadAction with the same state are not equal.
                return (obj instanceof LoadAction) && Intrinsics.areEqual(getCurrentState(), ((LoadAction) obj).getCurrentState());
            }
            return true;
        }

        @Override
        public int hashCode() {
            ManageAccountState currentState = getCurrentState();
            // Hashes only the state, so the hash agrees with equals. The 0 branch stays consistent
            // with areEqual treating two nulls as equal.
            return currentState != null ? currentState.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints as Load(currentState=...), using the state's own toString.
            return "Load(currentState=" + getCurrentState() + ")";
        }
    }

    public static final class DoSubscriptionAction extends ManageAccountAction {
        private final ManageAccountState currentState;

        public DoSubscriptionAction(ManageAccountState manageAccountState) {
            super(manageAccountState, null);
            Intrinsics.checkNotNullParameter(manageAccountState, "currentState");
            this.currentState = manageAccountState;
        }

        public ManageAccountState getCurrentState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Same rule as LoadAction.equals: the class must match and the states must be
                // equal.
                return (obj instanceof DoSubscriptionAction) && Intrinsics.areEqual(getCurrentState(), ((DoSubscriptionAction) obj).getCurrentState());
            }
            return true;
        }

        @Override
        public int hashCode() {
            ManageAccountState currentState = getCurrentState();
            return currentState != null ? currentState.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Unlike the other two classes, this label keeps the Action suffix.
            return "DoSubscriptionAction(currentState=" + getCurrentState() + ")";
        }
    }

    public static final class ChangePasswordAction extends ManageAccountAction {
        private final ManageAccountState currentState;

        public ChangePasswordAction(ManageAccountState manageAccountState) {
            super(manageAccountState, null);
            Intrinsics.checkNotNullParameter(manageAccountState, "currentState");
            this.currentState = manageAccountState;
        }

        public ManageAccountState getCurrentState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Same rule as LoadAction.equals: the class must match and the states must be
                // equal.
                return (obj instanceof ChangePasswordAction) && Intrinsics.areEqual(getCurrentState(), ((ChangePasswordAction) obj).getCurrentState());
            }
            return true;
        }

        @Override
        public int hashCode() {
            ManageAccountState currentState = getCurrentState();
            return currentState != null ? currentState.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ChangePassword(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * Takes the state but keeps nothing; each subclass holds its own copy.
     */
    private ManageAccountAction(ManageAccountState manageAccountState) {
    }

    public ManageAccountAction(ManageAccountState manageAccountState, DefaultConstructorMarker defaultConstructorMarker) {
        this(manageAccountState);
    }
}
