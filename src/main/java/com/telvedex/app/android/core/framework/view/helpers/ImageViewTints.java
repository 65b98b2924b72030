/*
 * Tints an ImageView with a color resource and uses a given color when the resource cannot be
 * resolved. The mask-taking variant supplies that fallback, then calls the main method.
 */
package com.telvedex.app.android.core.framework.view.helpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewTints {
    // Bit 2 of the mask marks fallbackColor as omitted; it then defaults to opaque black.
    public static void setTintResource$default(ImageView imageView, int colorResource, int fallbackColor, int mask, Object handler) {
        int color;
        if ((mask & 2) != 0) {
            color = -16777216;
        } else {
            color = fallbackColor;
        }
        setTintResource(imageView, colorResource, color);
    }

    public static final void setTintResource(ImageView imageView, int colorResource, int fallbackColor) {
        Intrinsics.checkNotNullParameter(imageView, "$this$setTintResource");
        ColorResolver colorResolver = ColorResolver.INSTANCE;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The resolved color becomes a single-color ColorStateList, so the same tint applies in
        // every view state, and ImageViewCompat applies it across API levels.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(colorResolver.getColorSafe(context, colorResource, fallbackColor)));
    }

}
