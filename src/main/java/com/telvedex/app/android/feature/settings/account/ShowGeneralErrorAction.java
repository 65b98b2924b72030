/*
 * Shared callback the router passes to FragmentKt.withContextAndView from close. It reads the
 * general error string from the context and shows it in a snackbar on the given view. Both
 * arguments are null-checked before use, and the object keeps no state, so the single INSTANCE
 * serves every call.
 */
package com.telvedex.app.android.feature.settings.account;

import android.content.Context;
import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowGeneralErrorAction extends Lambda<Unit> implements Function2<Context, View, Unit> {
    public static final ShowGeneralErrorAction INSTANCE = new ShowGeneralErrorAction();

    ShowGeneralErrorAction() {
        super(2);
    }

    @Override
    public Unit invoke(Context context, View view) {
        showGeneralError(context, view);
        return Unit.INSTANCE;
    }

    public final void showGeneralError(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        FeedbackHelper feedbackHelper = FeedbackHelper.INSTANCE;
        // The string is looked up on each call rather than kept, so it follows the context's
        // current configuration.
        String string = context.getString(R.string.error_general);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_general)");
        feedbackHelper.showSnackbar(view, string);
    }
}
