/*
 * Supplies the four outgoing navigation actions of the email authentication screen. Each method
 * wraps one action id in an argument-free NavDirections.
 */
package com.telvedex.app.android.feature.startup.authentication.email;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvedex.app.android.R;

public class EmailAuthenticationFragmentDirections {
    public static NavDirections actionToEmailSignUpOrLogin() {
        // Navigates with the goToActivation action.
        return new ActionOnlyNavDirections(R.id.goToActivation);
    }

    public static NavDirections actionToEmailLogin() {
        // Navigates with the goToRequestResetPassword action.
        return new ActionOnlyNavDirections(R.id.goToRequestResetPassword);
    }

    public static NavDirections actionToEmailSignUpFlow() {
        // Navigates with the goToSignUpBirthday action.
        return new ActionOnlyNavDirections(R.id.goToSignUpBirthday);
    }

    public static NavDirections actionToLogin() {
        // Navigates with the goToSignUpWelcome action.
        return new ActionOnlyNavDirections(R.id.goToSignUpWelcome);
    }
}
