/*
 * Returns a NavDirections holding only the goToSignUpWelcome action id, with no arguments, for
 * navigating to sign-up welcome.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvedex.app.android.R;

public class EmailToSignUpWelcomeDirections {
    public static NavDirections actionToSignUpWelcome() {
        return new ActionOnlyNavDirections(R.id.goToSignUpWelcome);
    }
}
