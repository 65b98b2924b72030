/*
 * Turns views into guide targets, each a pair of an optional color-masked snapshot bitmap and the
 * view's on-screen bounds. The one-argument overload goes through the default-argument helper,
 * which fills in the default mask color and an offset of 0.
 */
package com.telvedex.app.android.feature.guide;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import androidx.core.view.ViewKt;

import com.telvedex.app.android.extensions.BitmapKt;
import com.telvedex.app.android.core.framework.serialization.BitmapHolder;
import com.telvedex.app.android.core.framework.serialization.RectFHolder;
import com.telvedex.app.android.core.framework.view.helpers.ViewExtensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GuideTargetCapture {

    /**
     * Builds the list in the same order as the input, with exactly one pair per view. For example,
     * with two views where the first has width 0, the result is (null, empty rect) followed by
     * (masked bitmap, bounds).
     */
    public static final List<Pair<BitmapHolder, RectFHolder>> captureTargets(View[] views, int maskColor, int offset) {
        Intrinsics.checkNotNullParameter(views, "views");
        ArrayList arrayList = new ArrayList(views.length);
        for (View view : views) {
            // Views that are not laid out yet get no bitmap and empty bounds
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                arrayList.add(new Pair<>(null, new RectFHolder(new RectF())));
            } else {
                // Draws the view into an ARGB_8888 bitmap and then applies the mask color through
                // colorMask. This needs a non-zero size, which is why the check above comes first.
                BitmapHolder bitmapHolder = new BitmapHolder(BitmapKt.colorMask(ViewKt.drawToBitmap(view, Bitmap.Config.ARGB_8888), maskColor));
                // The offset is passed to getBoundsOnScreen along with the view.
                RectFHolder rectHolder = new RectFHolder(ViewExtensions.getBoundsOnScreen(view, offset));
                arrayList.add(new Pair<>(bitmapHolder, rectHolder));
            }
        }
        return arrayList;
    }

    /**
     * Captures the views with the default opaque black mask.
     */
    public static final List<Pair<BitmapHolder, RectFHolder>> captureTargets(View... views) {
        return captureTargets$default(views, 0, 2, null);
    }

    /**
     * Bit 2 of the mask means that maskColor was not supplied, so the default color replaces it.
     * The offset is always 0 on this path, and the marker is ignored.
     */
    public static List captureTargets$default(View[] viewArr, int maskColor, int mask, Object marker) {
        if ((mask & 2) != 0) {
            maskColor = -16777216;
        }
        return captureTargets(viewArr, maskColor, 0);
    }
}
