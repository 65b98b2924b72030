/*
 * Shows a snackbar saying an internet connection is required, packaged as a two-argument function
 * of a context and a view. OfflineNotifier uses its single shared instance.
 */
package com.telvedex.app.android.menu.action;

import android.content.Context;
import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class OfflineMessageAction extends Lambda<Unit> implements Function2<Context, View, Unit> {
    public static final OfflineMessageAction INSTANCE = new OfflineMessageAction();

    OfflineMessageAction() {
        // The 2 is the function's arity, as Kotlin's Lambda base class expects.
        super(2);
    }

    @Override
    public Unit invoke(Context context, View view) {
        showMessage(context, view);
        // Function2 requires a return value; Unit signals there is no result.
        return Unit.INSTANCE;
    }

    public final void showMessage(final Context context, final View view) {
        FeedbackHelper.INSTANCE.showSnackbar(view,
                context.getString(R.string.error_offline_internet_required));
    }
}
