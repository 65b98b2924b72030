/*
 * Converts dp to pixels using the system display density. The int version truncates, so 3 dp at
 * density 1.5 gives 4.
 */
package com.telvedex.app.android.core.util;

import android.content.res.Resources;

public final class DensityUtils {
    public static final int dpToPxInt(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
