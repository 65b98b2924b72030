/*
 * Click listener shared as one instance that shows the general_action_not_supported string as a
 * short toast, using the clicked view's context; the mini player's like button uses it.
 */
package com.telvedex.app.android.feature.listen.miniplayer;

import android.view.View;
import android.widget.Toast;

import com.telvedex.app.android.R;

import kotlin.jvm.internal.Intrinsics;

final class UnsupportedActionClickListener implements View.OnClickListener {
    public static final UnsupportedActionClickListener INSTANCE = new UnsupportedActionClickListener();

    UnsupportedActionClickListener() {
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Toast.makeText(view.getContext(), R.string.general_action_not_supported, Toast.LENGTH_SHORT).show();
    }
}
