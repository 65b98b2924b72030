/*
 * Defers showing a free-text message until an activity is supplied;
 * AuthenticationErrorReporter.showError hands it to NullSafeKt.also with the weakly held activity.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.extensions.DialogKt;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the text from toLocalizedMessage with an empty title and the non-error style.
 */
final class ShowMessageDialogAction extends Lambda implements Function1 {
   final String message;

   public final void invoke(BaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // The activity serves both as the context for toLocalizedMessage and as the dialog host.
      DialogKt.showMessageDialog(activity, "", CognitoPoolManager.Companion.toLocalizedMessage(activity, this.message), false);
   }

   @Override
   public Object invoke(Object activity) {
      // Bridge for untyped Function1 callers; any argument that is not a BaseActivity fails the
      // cast.
      this.invoke((BaseActivity)activity);
      return Unit.INSTANCE;
   }

   ShowMessageDialogAction(String message) {
      super(1);
      this.message = message;
   }
}
