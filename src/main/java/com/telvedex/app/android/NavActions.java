/*
 * Static factories that turn navigation action ids from R into NavDirections for a NavController
 * to follow; ActionOnlyNavDirections carries only the id, so none of these destinations receive
 * arguments.
 */
package com.telvedex.app.android;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavActions {
    public static NavDirections goToCountryWall() {
        return new ActionOnlyNavDirections(R.id.action_go_to_countryWall);
    }

    public static NavDirections goToMainActivity() {
        return new ActionOnlyNavDirections(R.id.action_go_to_main_activity);
    }

    public static NavDirections goToOnboarding() {
        return new ActionOnlyNavDirections(R.id.action_go_to_onboarding);
    }

    public static NavDirections goToSignUpUsername() {
        return new ActionOnlyNavDirections(R.id.action_go_to_signUpUsername);
    }

    public static NavDirections goToWelcome() {
        return new ActionOnlyNavDirections(R.id.action_go_to_welcome);
    }
}
