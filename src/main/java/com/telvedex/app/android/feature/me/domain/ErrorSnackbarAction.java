package com.telvedex.app.android.feature.me.domain;

import android.content.Context;
import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;

import k.c0;
import k.j0.c.p;
import k.j0.d.n_2;

/**
 * Stateless (context, view) callback for FragmentKt.withContextAndView, so one shared instance is
 * enough.
 */
final class ErrorSnackbarAction
  extends n_2
  implements p
{
  public static final ErrorSnackbarAction instance = new ErrorSnackbarAction();

  ErrorSnackbarAction()
  {
    super(2);
  }

  public final void showErrorSnackbar(Context paramContext, View paramView)
  {
    k.j0.d.m_2.f(paramContext, "context");
    k.j0.d.m_2.f(paramView, "view");
    String message = paramContext.getString(R.string.error_general);
    k.j0.d.m_2.e(message, "context.getString(R.string.error_general)");
    // Mask 4 marks the int after the message as defaulted, so the 0 passed there is ignored.
    FeedbackHelper.showSnackbar$default(FeedbackHelper.INSTANCE, paramView, message, 0, 4, null);
  }

  @Override
  public Object invoke(Object paramContext, Object paramView)
  {
    showErrorSnackbar((Context)paramContext, (View)paramView);
    return c0.a;
  }
}
