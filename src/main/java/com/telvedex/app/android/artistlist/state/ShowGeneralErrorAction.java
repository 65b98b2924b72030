/*
 * Reusable two-argument callback that shows the general error message as a snackbar on the given
 * view, using the context to resolve the string.
 */
package com.telvedex.app.android.artistlist.state;

import android.content.Context;
import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ShowGeneralErrorAction extends Lambda<Unit> implements Function2<Context, View, Unit> {
    public static final ShowGeneralErrorAction INSTANCE = new ShowGeneralErrorAction();

    ShowGeneralErrorAction() {
        super(2);
    }

    public final void show(Context context, View view) {
        // Mask 4 leaves the snackbar duration at its default
        FeedbackHelper.INSTANCE.showSnackbar(view, context.getString(R.string.error_general), com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
    }

    /**
     * Kotlin callers reach the lambda through invoke, which only forwards both arguments to show
     * and returns Unit.
     */
    @Override
    public Unit invoke(Context context, View view) {
        show(context, view);
        return Unit.INSTANCE;
    }
}
