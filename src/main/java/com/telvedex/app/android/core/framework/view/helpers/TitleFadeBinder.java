/*
 * Ties a title TextView and a CollapsingToolbarLayout to an AppBarLayout's scroll through one
 * AppBarStateListener registered on the app bar. As the bar collapses, the TextView fades out.
 * Once the collapsed state is reported, the toolbar's own title takes over and the TextView is
 * hidden.
 */
package com.telvedex.app.android.core.framework.view.helpers;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.core.framework.view.AppBarStateListener;

import kotlin.jvm.internal.Intrinsics;

public final class TitleFadeBinder {
    public static final void initTitleAnimation(AppBarLayout appBarLayout, final TextView title, final CollapsingToolbarLayout collapsingToolbar) {
        Intrinsics.checkNotNullParameter(appBarLayout, "$this$initTitleAnimation");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(collapsingToolbar, "collapsingToolbar");

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
                // The offset goes to AppBarStateListener's own handling first, before the fade is
                // applied.
                super.onOffsetChanged(appBarLayout, verticalOffset);
                // Alpha falls linearly with scroll: with a 300 px total scroll range, offset -150
                // gives 0.5 and offset -300 gives 0.
                title.setAlpha(1 - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange());
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
                Intrinsics.checkNotNullParameter(state, "state");
                collapsingToolbar.setTitleEnabled(state == AppBarState.COLLAPSED);
                // INVISIBLE keeps the TextView's layout space.
                title.setVisibility((state != AppBarState.COLLAPSED) ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }
}
