/*
 * Stateless singleton that shows the general error message as a snackbar on the given view, using
 * the context only to resolve the string resource; it returns Unit to fit a Function2 slot.
 */
package com.telvedex.app.android.feature.settings.profile;

import android.content.Context;
import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ErrorToastShower implements Function2<Context, View, Unit> {
    public static final ErrorToastShower INSTANCE = new ErrorToastShower();

    private ErrorToastShower() {
    }

    @Override
    public Unit invoke(Context context, View view) {
        FeedbackHelper helper = FeedbackHelper.INSTANCE;
        String message = context.getString(R.string.error_general);
        // The third argument is left at its default value.
        helper.showSnackbar(view, message);
        return Unit.INSTANCE;
    }
}
