/*
 * Shared callback the router passes to FragmentKt.withContextAndView from undoCancellation. It
 * only shows the subscription description string in a snackbar on the given view; it changes no
 * subscription itself. Both arguments are null-checked, and the object keeps no state, so the
 * single INSTANCE is reused for every call.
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

final class SubscriptionDescriptionAction extends Lambda<Unit> implements Function2<Context, View, Unit> {
    public static final SubscriptionDescriptionAction INSTANCE = new SubscriptionDescriptionAction();

    SubscriptionDescriptionAction() {
        super(2);
    }

    @Override
    public Unit invoke(Context context, View view) {
        showSubscriptionDescription(context, view);
        return Unit.INSTANCE;
    }

    public final void showSubscriptionDescription(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        // Resolved from the context on each call rather than cached, so the text follows the
        // context's current configuration.
        String string = context.getString(R.string.settings_account_user_apple_subscription_description);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026subscription_description)");
        FeedbackHelper.INSTANCE.showSnackbar(view, string);
    }
}
