/*
 * Returns a NavDirections holding only the goToSignUpActivation action id, with no arguments, for
 * navigating to sign-up activation.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvedex.app.android.R;

public class EmailToSignUpActivationDirections {
    public static NavDirections actionToSignUpActivation() {
        return new ActionOnlyNavDirections(R.id.goToSignUpActivation);
    }
}
