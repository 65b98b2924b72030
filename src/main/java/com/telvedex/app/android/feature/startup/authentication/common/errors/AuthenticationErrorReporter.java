package com.telvedex.app.android.feature.startup.authentication.common.errors;

import com.telvedex.app.android.R;
import com.telvedex.app.android.errors.AppException;
import com.telvedex.app.android.extensions.NullSafeKt;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity weakly so a pending report does not keep a finished activity in memory. The
 * reference is shared by every reporter and set to the newest activity, so a report from a view
 * model kept across a configuration change shows on the recreated activity.
 */
public final class AuthenticationErrorReporter implements AuthView {
   private static WeakReference<BaseActivity> activityRef;

   public AuthenticationErrorReporter(BaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      activityRef = new WeakReference<>(activity);
   }

   /**
    * get() yields null once the activity has been collected, and that value is passed on
    * unchanged.
    */
   private final void showDialog(int titleResId, int descriptionResId, boolean isError) {
      NullSafeKt.also(this.activityRef.get(), new ShowErrorDialogAction(titleResId, descriptionResId, isError));
   }

   @Override
   public void showSignUpNotAllowed() {
      this.showDialog(R.string.sign_up_user_exists_title, R.string.sign_up_user_exists_description, false);
   }

   @Override
   public void showConflictError() {
      this.showDialog(R.string.sign_up_username_taken_title, R.string.sign_up_username_taken_description, false);
   }

   @Override
   public void showGenericError() {
      this.showDialog(0, R.string.error_general_description, true);
   }

   @Override
   public void showNotAuthorized() {
      this.showDialog(R.string.sign_up_wrong_credentials_title, R.string.sign_up_wrong_credentials_description, false);
   }

   @Override
   public void showError(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      NullSafeKt.also(this.activityRef.get(), new ShowMessageDialogAction(message));
   }

   @Override
   public void hideError() {
      this.showDialog(R.string.login_permissions_error_title, R.string.login_facebook_permissions_error_description, false);
   }

   @Override
   public void handleError(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      // An AppException maps to the no-internet text, and any other throwable to the general error
      // text. Both cases use no title and the error style.
      this.showDialog(0, throwable instanceof AppException ? R.string.general_no_internet_description : R.string.error_general_description, true);
   }
}
