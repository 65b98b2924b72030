/*
 * Resolves a color resource through one shared instance and returns a caller-supplied fallback
 * color whenever the lookup throws. The mask-taking static variant fills in the fallback, then
 * calls the same lookup.
 */
package com.telvedex.app.android.core.framework.view.helpers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    private ColorResolver() {
    }

    public final int getColorSafe(Context context, int colorResource, int fallbackColor) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Any Exception from the lookup, such as an unknown resource id, is swallowed and the
            // fallback is returned instead.
            return ContextCompat.getColor(context, colorResource);
        } catch (Exception ignored) {
            return fallbackColor;
        }
    }

    // Bit 4 of the mask marks fallbackColor as omitted; it then defaults to opaque black.
    public static int getColorSafe$default(ColorResolver colorResolver, Context context, int colorResource, int fallbackColor, int mask, Object handler) {
        int color;
        if ((mask & 4) != 0) {
            color = -16777216;
        } else {
            color = fallbackColor;
        }
        return colorResolver.getColorSafe(context, colorResource, color);
    }
}
