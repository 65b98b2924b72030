/*
 * Reads a window's display size in pixels into a ScreenSize. The width and height helpers fetch
 * the activity's window and take one side of that result.
 */
package com.telvedex.app.android.core.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.telvedex.app.android.appinfo.model.ScreenSize;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenUtils {
    public static final ScreenSize getScreenSize(Window window) {
        Intrinsics.checkNotNullParameter(window, "$this$getScreenSize");
        // getMetrics fills this object in place from the window manager's default display, so the
        // size is that of the display, not the window's own bounds.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = window.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return new ScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static final int getScreenWidth(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        // Builds a full ScreenSize on each call only to read one side, so code needing both sides
        // should call getScreenSize once.
        return getScreenSize(window).getWidth();
    }

    public static final int getScreenHeight(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        return getScreenSize(window).getHeight();
    }
}
