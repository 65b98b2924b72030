/*
 * Shows a snackbar for one message as a two-argument function of context and view; the router
 * builds a new one for each showMessage call. The stored message is first passed through
 * CognitoPoolManager.toLocalizedMessage with the context, and its result is the text that appears.
 */
package com.telvedex.app.android.feature.settings.password;

import android.content.Context;
import android.view.View;

import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowMessageAction extends Lambda implements Function2 {
   final String $message;

   ShowMessageAction(String message) {
      super(2);
      this.$message = message;
   }

   public final void showMessage(Context context, View view) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(view, "view");
      String text = CognitoPoolManager.Companion.toLocalizedMessage(context, this.$message);
      FeedbackHelper.INSTANCE.showSnackbar(view, text);
   }

   @Override
   public Object invoke(Object context, Object view) {
      // The argument order is context then view; swapping them throws ClassCastException.
      showMessage((Context) context, (View) view);
      return Unit.INSTANCE;
   }
}
