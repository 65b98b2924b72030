/*
 * Holds the typed navigation arguments of the email authentication screen. fromBundle reads them
 * from a Bundle and fills in defaults for missing keys, and the accessors read them back. Equality
 * and hashing depend on both values.
 */
package com.telvedex.app.android.feature.startup.authentication.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telvedex.app.android.feature.startup.authentication.AuthenticationMode;

import java.io.Serializable;
import java.util.HashMap;

public class EmailAuthenticationFragmentArgs implements NavArgs {
    /**
     * Keyed by "mode" and "fromResetPassword". fromBundle always stores both keys, so the
     * accessors below never find a missing entry.
     */
    private final HashMap values;

    /**
     * Private, so instances only come from fromBundle.
     */
    private EmailAuthenticationFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Reads the two arguments, using SIGN_UP and false when a key is absent. It sets the class
     * loader first so the mode value can be read from the Bundle.
     */
    public static EmailAuthenticationFragmentArgs fromBundle(Bundle bundle) {
        EmailAuthenticationFragmentArgs emailAuthenticationFragmentArgs = new EmailAuthenticationFragmentArgs();
        bundle.setClassLoader(EmailAuthenticationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mode")) {
            // An enum is always Serializable, so for AuthenticationMode this check passes.
            if (!Parcelable.class.isAssignableFrom(AuthenticationMode.class) && !Serializable.class.isAssignableFrom(AuthenticationMode.class)) {
                throw new UnsupportedOperationException(AuthenticationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            AuthenticationMode authenticationMode = (AuthenticationMode) bundle.get("mode");
            if (authenticationMode != null) {
                emailAuthenticationFragmentArgs.values.put("mode", authenticationMode);
            } else {
                // A "mode" key that is present but holds null is rejected rather than replaced by
                // the default.
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
        } else {
            emailAuthenticationFragmentArgs.values.put("mode", AuthenticationMode.SIGN_UP);
        }
        if (bundle.containsKey("fromResetPassword")) {
            emailAuthenticationFragmentArgs.values.put("fromResetPassword", Boolean.valueOf(bundle.getBoolean("fromResetPassword")));
        } else {
            emailAuthenticationFragmentArgs.values.put("fromResetPassword", Boolean.valueOf(false));
        }
        return emailAuthenticationFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EmailAuthenticationFragmentArgs emailAuthenticationFragmentArgs = (EmailAuthenticationFragmentArgs) obj;
        if (this.values.containsKey("mode") != emailAuthenticationFragmentArgs.values.containsKey("mode")) {
            return false;
        }
        // Two instances are equal when they contain the same keys and have equal mode and
        // reset-flag values.
        if (getMode() == null ? emailAuthenticationFragmentArgs.getMode() == null : getMode().equals(emailAuthenticationFragmentArgs.getMode())) {
            return this.values.containsKey("fromResetPassword") == emailAuthenticationFragmentArgs.values.containsKey("fromResetPassword") && isFromResetPassword() == emailAuthenticationFragmentArgs.isFromResetPassword();
        }
        return false;
    }

    public boolean isFromResetPassword() {
        return ((Boolean) this.values.get("fromResetPassword")).booleanValue();
    }

    public AuthenticationMode getMode() {
        return (AuthenticationMode) this.values.get("mode");
    }

    @Override
    public int hashCode() {
        int i;
        // Seeds the hash with 31 plus the mode's hash, multiplies by 31 and adds 1 or 0 for the
        // flag. For example, a null mode with the flag set gives (0 + 31) * 31 + 1 = 962.
        int hashCode = (getMode() != null ? getMode().hashCode() : 0) + 31;
        if (isFromResetPassword()) {
            i = 1;
        } else {
            i = 0;
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        return "EmailAuthenticationFragmentArgs{mode=" + getMode() + ", fromResetPassword=" + isFromResetPassword() + "}";
    }
}
