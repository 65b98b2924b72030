/*
 * Packs a title resource, a description resource and an error flag so that
 * AuthenticationErrorReporter can hand the display step, as a function of the activity, to
 * NullSafeKt.also. Invoke resolves the strings on the given activity and shows them with
 * DialogKt.showMessageDialog.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import com.telvedex.app.android.extensions.DialogKt;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Shows a message dialog from string resources; a resource id of 0 gives an empty text. */
final class ShowErrorDialogAction extends Lambda implements Function1 {
   final int titleResId;
   final int descriptionResId;
   final boolean isError;

   public final void invoke(BaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // For example, a generic-error report passes title 0, so only its description is resolved
      // and the title stays empty.
      String title = this.titleResId != 0 ? activity.getString(this.titleResId) : "";
      Intrinsics.checkNotNullExpressionValue(title, "if (titleResId != 0) act…tring(titleResId) else \"\"");
      String description = this.descriptionResId != 0 ? activity.getString(this.descriptionResId) : "";
      Intrinsics.checkNotNullExpressionValue(description, "if (descriptionResId != …descriptionResId) else \"\"");
      DialogKt.showMessageDialog(activity, title, description, this.isError);
   }

   @Override
   public Object invoke(Object activity) {
      this.invoke((BaseActivity)activity);
      return Unit.INSTANCE;
   }

   ShowErrorDialogAction(int titleResId, int descriptionResId, boolean isError) {
      super(1);
      this.titleResId = titleResId;
      this.descriptionResId = descriptionResId;
      this.isError = isError;
   }
}
