/*
 * Reusable two-argument callback that shows the too-many-artists message in a snackbar on the
 * given view; the router passes its INSTANCE to withContextAndView.
 */
package com.telvedex.app.android.artistlist.state;

import android.content.Context;
import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ShowTooManyArtistsAction extends Lambda<Unit> implements Function2<Context, View, Unit> {
    public static final ShowTooManyArtistsAction INSTANCE = new ShowTooManyArtistsAction();

    ShowTooManyArtistsAction() {
        super(2);
    }

    public final void show(Context context, View view) {
        FeedbackHelper.INSTANCE.showSnackbar(view, context.getString(R.string.onboarding_artist_too_many_artists), 0);
    }

    @Override
    public Unit invoke(Context context, View view) {
        show(context, view);
        return Unit.INSTANCE;
    }
}
