/*
 * Builds navigation actions out of the authentication flow. actionGoToSignUpWelcome is a plain
 * action with no arguments. GoToEmailAuthentication carries a mode and a fromResetPassword flag.
 * getArguments packs these into a Bundle and uses SIGN_UP and false for any key missing from the
 * arguments map.
 */
package com.telvedex.app.android.feature.startup.authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvedex.app.android.R;

import java.io.Serializable;
import java.util.HashMap;

public class AuthenticationNavDirections {
    public static GoToEmailAuthentication actionGoToEmailAuthentication() {
        return new GoToEmailAuthentication();
    }

    public static NavDirections actionGoToSignUpWelcome() {
        // ActionOnlyNavDirections carries only the action id and an empty argument set.
        return new ActionOnlyNavDirections(R.id.goToSignUpWelcome);
    }

    public static class GoToEmailAuthentication implements NavDirections {
        /**
         * Keys are "mode" and "fromResetPassword"; a missing key makes getArguments fall back to
         * its default for that argument.
         */
        private final HashMap arguments = new HashMap();

        private GoToEmailAuthentication() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("mode")) {
                AuthenticationMode mode = (AuthenticationMode) arguments.get("mode");
                // AuthenticationMode is an enum, and enums are Serializable, so unless it also
                // implements Parcelable a stored non-null mode is written with putSerializable.
                if (Parcelable.class.isAssignableFrom(AuthenticationMode.class) || mode == null) {
                    __result.putParcelable("mode", Parcelable.class.cast(mode));
                } else if (Serializable.class.isAssignableFrom(AuthenticationMode.class)) {
                    __result.putSerializable("mode", Serializable.class.cast(mode));
                } else {
                    throw new UnsupportedOperationException(AuthenticationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default mode when none is stored.
                __result.putSerializable("mode", AuthenticationMode.SIGN_UP);
            }
            if (arguments.containsKey("fromResetPassword")) {
                boolean fromResetPassword = (boolean) arguments.get("fromResetPassword");
                __result.putBoolean("fromResetPassword", fromResetPassword);
            } else {
                // Default when the flag is absent.
                __result.putBoolean("fromResetPassword", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean isFromResetPassword() {
            // Casts the stored value to a primitive boolean, so the "fromResetPassword" key must
            // be present for this call to succeed; equals, hashCode and toString all call it.
            return (boolean) arguments.get("fromResetPassword");
        }

        @SuppressWarnings("unchecked")
        public AuthenticationMode getMode() {
            return (AuthenticationMode) arguments.get("mode");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            GoToEmailAuthentication that = (GoToEmailAuthentication) object;
            // Both key presence and value are compared for each argument, and the action id last.
            if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
                return false;
            }
            if (arguments.containsKey("fromResetPassword") != that.arguments.containsKey("fromResetPassword")) {
                return false;
            }
            if (isFromResetPassword() != that.isFromResetPassword()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
            // The flag adds 1 or 0. Example with mode absent and the flag false: 31*1+0 = 31,
            // 31*31+0 = 961, then 31*961 + actionId = 29791 + actionId.
            result = 31 * result + (isFromResetPassword() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "GoToEmailAuthentication(actionId=" + getActionId() + "){"
                    + "mode=" + getMode()
                    + ", fromResetPassword=" + isFromResetPassword()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.goToEmailAuthentication;
        }
    }
}
