/*
 * Builds the navigation directions for the goToEmailAuthentication action, which carry an
 * authentication mode and a flag for whether the user came from password reset. Callers get an
 * empty action from toEmailAuthentication, fill it through the chained setters, and the navigation
 * library reads getActionId and getArguments from it. Values live in one map until getArguments
 * turns them into a fresh Bundle, putting in SIGN_UP and false for any value never set. equals,
 * hashCode and toString all go through the getters, so they need fromResetPassword set first.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationMode;

import java.io.Serializable;
import java.util.HashMap;

public class EmailAuthenticationNavigation {

    public static class GoToEmailAuthenticationAction implements NavDirections {
        /**
         * Holds only the values passed to the setters; a missing key means the value was never
         * set, and getArguments then writes a default instead.
         */
        private final HashMap arguments;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires the exact same class, so a subclass instance never compares equal.
            if (obj == null || GoToEmailAuthenticationAction.class != obj.getClass()) {
                return false;
            }
            GoToEmailAuthenticationAction goToEmailAuthenticationAction = (GoToEmailAuthenticationAction) obj;
            // Both actions must agree on whether a mode was set before the mode values themselves
            // are compared.
            if (this.arguments.containsKey("mode") != goToEmailAuthenticationAction.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() == null ? goToEmailAuthenticationAction.getMode() != null : !getMode().equals(goToEmailAuthenticationAction.getMode())) {
                return false;
            }
            // When neither action has fromResetPassword set, the key check passes and
            // getFromResetPassword then throws, so both sides need that flag set before comparing.
            if (this.arguments.containsKey("fromResetPassword") != goToEmailAuthenticationAction.arguments.containsKey("fromResetPassword") || getFromResetPassword() != goToEmailAuthenticationAction.getFromResetPassword() || getActionId() != goToEmailAuthenticationAction.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Unboxes the stored Boolean, so calling this before setFromResetPassword throws
         * NullPointerException on the missing value.
         */
        public boolean getFromResetPassword() {
            return ((Boolean) this.arguments.get("fromResetPassword")).booleanValue();
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.goToEmailAuthentication;
        }

        /**
         * Returns null until setMode has been called.
         */
        public AuthenticationMode getMode() {
            return (AuthenticationMode) this.arguments.get("mode");
        }

        @Override
        public int hashCode() {
            // Combines mode hash, flag and action id with the factor 31; an action with no mode
            // set and the flag true gives ((0 + 31) * 31 + 1) * 31 = 29822, plus the action id.
            return (((((getMode() != null ? getMode().hashCode() : 0) + 31) * 31) + (getFromResetPassword() ? 1 : 0)) * 31) + getActionId();
        }

        /**
         * Rejects null so that a stored mode is never null, and returns this so calls can be
         * chained.
         */
        public GoToEmailAuthenticationAction setMode(AuthenticationMode authenticationMode) {
            if (authenticationMode != null) {
                this.arguments.put("mode", authenticationMode);
                return this;
            }
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }

        public GoToEmailAuthenticationAction setFromResetPassword(boolean fromResetPassword) {
            this.arguments.put("fromResetPassword", Boolean.valueOf(fromResetPassword));
            return this;
        }

        @Override
        public String toString() {
            // Goes through getFromResetPassword, so it also throws while that flag is unset.
            return "GoToEmailAuthentication(actionId=" + getActionId() + "){mode=" + getMode() + ", fromResetPassword=" + getFromResetPassword() + "}";
        }

        /**
         * Private, so instances come only from toEmailAuthentication, each starting with an empty
         * map.
         */
        private GoToEmailAuthenticationAction() {
            this.arguments = new HashMap();
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changes made to it do not reach the stored
            // arguments.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("mode")) {
                AuthenticationMode authenticationMode = (AuthenticationMode) this.arguments.get("mode");
                if (Parcelable.class.isAssignableFrom(AuthenticationMode.class) || authenticationMode == null) {
                    // Parcelable is used when AuthenticationMode implements it.
                    bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(authenticationMode));
                } else if (Serializable.class.isAssignableFrom(AuthenticationMode.class)) {
                    // AuthenticationMode is an enum and therefore Serializable, so without
                    // Parcelable the mode is stored through putSerializable.
                    bundle.putSerializable("mode", (Serializable) Serializable.class.cast(authenticationMode));
                } else {
                    throw new UnsupportedOperationException(AuthenticationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no mode set, the bundle defaults to SIGN_UP.
                bundle.putSerializable("mode", AuthenticationMode.SIGN_UP);
            }
            if (this.arguments.containsKey("fromResetPassword")) {
                bundle.putBoolean("fromResetPassword", ((Boolean) this.arguments.get("fromResetPassword")).booleanValue());
            } else {
                // With no flag set, the bundle defaults to false.
                bundle.putBoolean("fromResetPassword", false);
            }
            return bundle;
        }
    }

    public static GoToEmailAuthenticationAction toEmailAuthentication() {
        return new GoToEmailAuthenticationAction();
    }
}
