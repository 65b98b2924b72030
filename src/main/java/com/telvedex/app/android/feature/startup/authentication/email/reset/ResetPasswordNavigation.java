/*
 * Builds the directions for the goToResetPassword action, which carry no arguments since
 * ActionOnlyNavDirections holds only the action id.
 */
package com.telvedex.app.android.feature.startup.authentication.email.reset;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvedex.app.android.R;

public class ResetPasswordNavigation {
    public static NavDirections toResetPassword() {
        return new ActionOnlyNavDirections(R.id.goToResetPassword);
    }
}
