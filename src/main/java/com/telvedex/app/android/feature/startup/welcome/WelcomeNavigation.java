/*
 * Builds the action that leaves the welcome screen for authentication; it carries only the action
 * id and no arguments.
 */
package com.telvedex.app.android.feature.startup.welcome;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telvedex.app.android.R;

public class WelcomeNavigation {

  /**
   * Go to authentication screen
   *
   * @return action navigation
   */
  public static NavDirections goToAuthentication() {
    return new ActionOnlyNavDirections(R.id.goToAuthentication);
  }
}
