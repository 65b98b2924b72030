/*
 * A two-argument function object that shows the general error message as a short snackbar on a
 * given view. Callers pass the single shared instance wherever a function of context and view is
 * expected, and invoke forwards to showErrorSnackbar.
 */
package com.telvedex.app.android.feature.me.domain;

import android.content.Context;
import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ErrorSnackbarAction
  extends Lambda
  implements Function2
{
  public static final ErrorSnackbarAction instance = new ErrorSnackbarAction();

  ErrorSnackbarAction()
  {
    // Passes the arity 2, so the Kotlin runtime treats this object as a function of two
    // parameters.
    super(2);
  }

  public final void showErrorSnackbar(Context context, View view)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    String message = context.getString(R.string.error_general);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.error_general)");
    FeedbackHelper.INSTANCE.showSnackbar(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
  }

  @Override
  public Object invoke(Object context, Object view)
  {
    showErrorSnackbar((Context)context, (View)view);
    return Unit.INSTANCE;
  }
}
