/*
 * Static helpers over AppInfo: production checks built from the debug and staging flags, and a
 * field-by-field copy into TrackingAppInfo.
 */
package com.telvedex.app.android.appinfo.model;

import com.telvedex.app.android.gesture.TrackingAppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoKt {
    public static final boolean isProduction(AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "$this$isProduction");
        // Production means neither flag is set: staging false with debug true gives false, and
        // both false gives true.
        return !appInfo.isStaging() && !appInfo.isDebug();
    }

    public static final boolean isNotProduction(AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "$this$isNotProduction");
        return !isProduction(appInfo);
    }

    public static final boolean isNotDebug(AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "$this$isNotDebug");
        return !appInfo.isDebug();
    }

    public static final TrackingAppInfo convertToTrackingAppInfo(AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "$this$convertToTrackingAppInfo");
        // Passes all ten values by position, in the same order as AppInfo's constructor.
        return new TrackingAppInfo(appInfo.getInstanceId(), appInfo.getAppId(), appInfo.getAppVersion(), appInfo.getAppCode(), appInfo.getDeviceType(), appInfo.getOsVersion(), appInfo.isDebug(), appInfo.isStaging(), appInfo.getInstallOrigin(), appInfo.isTrackingDisabled());
    }
}
