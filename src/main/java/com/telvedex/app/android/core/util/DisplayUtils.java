/*
 * Converts density-independent and scaled pixel sizes to pixels using the context's display
 * metrics, and scales the default display's width by a fraction.
 */
package com.telvedex.app.android.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayUtils {
    public static final DisplayUtils INSTANCE = new DisplayUtils();

    private DisplayUtils() {
    }

    public final float dpToPx(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times density: 16 dp at
        // density 2.0 gives 32 px.
        return TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
    }

    public final float spToPx(Context context, float sp) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, which also applies the user's font scale on top of
        // density.
        return TypedValue.applyDimension(2, sp, resources.getDisplayMetrics());
    }

    public final float fractionOfScreenWidth(WindowManager windowManager, float fraction) {
        Intrinsics.checkNotNullParameter(windowManager, "windowManager");
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // The width comes from Display.getSize, so a display 1080 px wide with fraction 0.5 gives
        // 540.0.
        return point.x * fraction;
    }
}
