/*
 * Immutable value object holding ten app and device attributes: the instance ID, app ID, version
 * name and code, device model, OS release, install origin and three flags. The constructor rejects
 * null for the six strings. equals, hashCode and toString cover every field, so two instances
 * built from the same values behave the same as map keys or set members. AppInfoKt derives
 * production checks and a TrackingAppInfo copy from it.
 */
package com.telvedex.app.android.appinfo.model;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    private final int appCode;
    private final String appId;
    private final String appVersion;
    private final boolean debug;
    private final String deviceType;
    private final String installOrigin;
    private final String instanceId;
    private final String osVersion;
    private final boolean staging;
    private final boolean trackingDisabled;

    /**
     * Six of the ten parameters are Strings passed by position, so a caller that swaps two of them
     * still compiles and silently stores them in the wrong fields.
     */
    public AppInfo(String instanceId, String appId, String appVersion, int appCode, String deviceType, String osVersion, boolean debug, boolean staging, String installOrigin, boolean trackingDisabled) {
        // Each check throws before any field is set, naming the failing parameter; the int and
        // boolean parameters need no check.
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(installOrigin, "installOrigin");
        this.instanceId = instanceId;
        this.appId = appId;
        this.appVersion = appVersion;
        this.appCode = appCode;
        this.deviceType = deviceType;
        this.osVersion = osVersion;
        this.debug = debug;
        this.staging = staging;
        this.installOrigin = installOrigin;
        this.trackingDisabled = trackingDisabled;
    }

    public final String getInstanceId() {
        return this.instanceId;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final int getAppCode() {
        return this.appCode;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final boolean isStaging() {
        return this.staging;
    }

    public final String getInstallOrigin() {
        return this.installOrigin;
    }

    public final boolean isTrackingDisabled() {
        return this.trackingDisabled;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The identity case returns true at once; otherwise only another AppInfo can match, and
        // all ten fields must be equal.
        if (this != obj) {
            if (obj instanceof AppInfo) {
                AppInfo other = (AppInfo) obj;
                // Strings compare through Intrinsics.areEqual, a null-aware equals; the int and
                // the booleans compare with ==.
                return Intrinsics.areEqual(this.instanceId, other.instanceId) && Intrinsics.areEqual(this.appId, other.appId)
                        && Intrinsics.areEqual(this.appVersion, other.appVersion) && this.appCode == other.appCode
                        && Intrinsics.areEqual(this.deviceType, other.deviceType) && Intrinsics.areEqual(this.osVersion, other.osVersion)
                        && this.debug == other.debug && this.staging == other.staging
                        && Intrinsics.areEqual(this.installOrigin, other.installOrigin)
                        && this.trackingDisabled == other.trackingDisabled;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in constructor order as result = result * 31 + next, with true counting
        // as 1 and false as 0, so equal objects always get equal hashes. Int overflow simply
        // wraps; only agreement with equals matters.
        String instanceId = this.instanceId;
        int result = (instanceId != null ? instanceId.hashCode() : 0) * 31;
        String appId = this.appId;
        result = (result + (appId != null ? appId.hashCode() : 0)) * 31;
        String appVersion = this.appVersion;
        result = ((result + (appVersion != null ? appVersion.hashCode() : 0)) * 31 + this.appCode) * 31;
        String deviceType = this.deviceType;
        result = (result + (deviceType != null ? deviceType.hashCode() : 0)) * 31;
        String osVersion = this.osVersion;
        result = (result + (osVersion != null ? osVersion.hashCode() : 0)) * 31;
        result = (result + (this.debug ? 1 : 0)) * 31;
        result = (result + (this.staging ? 1 : 0)) * 31;
        String installOrigin = this.installOrigin;
        result = (result + (installOrigin != null ? installOrigin.hashCode() : 0)) * 31;
        return result + (this.trackingDisabled ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists all ten fields as name=value pairs in constructor order.
        return "AppInfo(instanceId=" + this.instanceId + ", appId=" + this.appId + ", appVersion=" + this.appVersion
                + ", appCode=" + this.appCode + ", deviceType=" + this.deviceType + ", osVersion=" + this.osVersion
                + ", debug=" + this.debug + ", staging=" + this.staging + ", installOrigin=" + this.installOrigin
                + ", trackingDisabled=" + this.trackingDisabled + ")";
    }
}
