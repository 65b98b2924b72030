/*
 * Implements StringProvider by looking up string resources through the Android Context passed in
 * at construction.
 */
package com.telvedex.app.android.strings;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidStringProvider implements StringProvider {
    private final Context context;

    public AndroidStringProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public String getString(int resourceId) {
        String string = this.context.getString(resourceId);
        // Asserts the platform result is non-null before returning it.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(resourceId)");
        return string;
    }
}
