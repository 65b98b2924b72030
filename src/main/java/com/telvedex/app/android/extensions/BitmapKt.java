/*
 * Turns a bitmap into a silhouette of one color. SRC_IN drawing keeps each pixel's alpha on a
 * mutable ARGB_8888 copy and replaces its color with the given one.
 */
package com.telvedex.app.android.extensions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bitmap extensions
 */
public final class BitmapKt {

    public static final Bitmap colorMask(final Bitmap bitmap, final int color) {
        Intrinsics.checkNotNullParameter(bitmap, "$this$getBitmapMask");
        final Bitmap maskBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        final Canvas mCanvas = new Canvas(maskBitmap);
        mCanvas.drawColor(color, PorterDuff.Mode.SRC_IN);
        // The source bitmap is recycled after the copy is made, so callers must use only the
        // returned copy afterwards.
        bitmap.recycle();
        Intrinsics.checkNotNullExpressionValue(maskBitmap, "maskBitmap");
        return maskBitmap;
    }
}
