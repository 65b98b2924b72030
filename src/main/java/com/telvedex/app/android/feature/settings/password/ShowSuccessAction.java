/*
 * Shows the fixed password-changed string from resources in a snackbar, as a shared two-argument
 * function of context and view. ChangePasswordRouter.showSuccessMessage passes its INSTANCE to
 * FragmentKt.withContextAndView.
 */
package com.telvedex.app.android.feature.settings.password;

import android.content.Context;
import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowSuccessAction extends Lambda implements Function2 {
   public static final ShowSuccessAction INSTANCE = new ShowSuccessAction();

   ShowSuccessAction() {
      super(2);
   }

   public final void showSuccessMessage(Context context, View view) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(view, "view");
      FeedbackHelper helper = FeedbackHelper.INSTANCE;
      // The string is resolved through the given context on each call, so the text follows that
      // context's current locale and configuration.
      String text = context.getString(R.string.settings_account_password_changed_successfully);
      Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…ord_changed_successfully)");
      helper.showSnackbar(view, text);
   }

   @Override
   public Object invoke(Object context, Object view) {
      // Casts the first argument to Context and the second to View, so a swapped pair throws
      // ClassCastException.
      showSuccessMessage((Context) context, (View) view);
      return Unit.INSTANCE;
   }
}
