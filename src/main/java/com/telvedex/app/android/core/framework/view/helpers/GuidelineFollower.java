/*
 * Keeps a constraint guideline in step with an app bar's visible extent by moving the guideline on
 * every offset change the app bar reports.
 */
package com.telvedex.app.android.core.framework.view.helpers;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class GuidelineFollower {
    public static final void followAppBarLayout(final Guideline guideline, final AppBarLayout appBarLayout) {
        Intrinsics.checkNotNullParameter(guideline, "$this$followAppBarLayout");
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public final void onOffsetChanged(AppBarLayout appBarLayout2, int verticalOffset) {
                // The offset is 0 when the bar is fully expanded and negative while it collapses,
                // so a 200 px bar at offset -50 puts the guideline at 150 px.
                guideline.setGuidelineBegin(appBarLayout.getHeight() + verticalOffset);
            }
        });
    }
}
