/*
 * Reports whether the device API level is at least the given value.
 */
package com.telvedex.app.android.core.util;

import android.os.Build;

public final class BuildVersions {
    public static final boolean isSdkAtLeast(int i) {
        return Build.VERSION.SDK_INT >= i;
    }
}
