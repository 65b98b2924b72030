/*
 * Lists the navigation and feedback actions that ChangePasswordViewModel, which receives an
 * implementation at construction, can ask the screen for.
 */
package com.telvedex.app.android.feature.settings.password;

public interface ChangePasswordNavigator {
   void clearSession();

   void navigateBack();

   void showMessage(String message);

   void showSuccessMessage();
}
