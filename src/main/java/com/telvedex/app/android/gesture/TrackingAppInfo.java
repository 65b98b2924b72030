/*
 * Describes the running app and device once, so the description can be attached to each
 * TrackingEvent. It is an immutable value with ten fields, compared and hashed field by field. The
 * second constructor lets trackingDisabled default to false.
 */
package com.telvedex.app.android.gesture;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingAppInfo {
    private final String instanceId;
    private final String appId;
    private final String appVersion;
    private final int appCode;
    private final String deviceType;
    private final String osVersion;
    private final boolean debug;
    private final boolean staging;
    private final String installOrigin;
    /**
     * Has no getter, so it is read only by equals, hashCode and toString.
     */
    private final boolean trackingDisabled;

    public final int getAppCode() {
        return this.appCode;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getInstallOrigin() {
        return this.installOrigin;
    }

    public final String getInstanceId() {
        return this.instanceId;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final boolean isStaging() {
        return this.staging;
    }

    /**
     * Only the six String arguments are null-checked. appCode and the three booleans are
     * primitives and cannot be null.
     */
    public TrackingAppInfo(String instanceId, String appId, String appVersion, int appCode, String deviceType, String osVersion, boolean debug, boolean staging, String installOrigin, boolean trackingDisabled) {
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

    /**
     * Only mask bit 512, for the tenth parameter, is tested. When it is set, the trackingDisabled
     * argument is replaced by false, so mask 512 with true still yields false. Other bits have no
     * effect, and the marker only keeps this signature distinct from the public constructor.
     */
    public TrackingAppInfo(String instanceId, String appId, String appVersion, int appCode, String deviceType, String osVersion, boolean debug, boolean staging, String installOrigin, boolean trackingDisabled, int mask, DefaultConstructorMarker marker) {
        this(instanceId, appId, appVersion, appCode, deviceType, osVersion, debug, staging, installOrigin, (mask & 512) != 0 ? false : trackingDisabled);
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TrackingAppInfo) {
                TrackingAppInfo that = (TrackingAppInfo)other;
                // Two instances are equal only if all ten fields match. Strings are compared with
                // equals and primitives with ==.
                if(Intrinsics.areEqual(this.instanceId, that.instanceId) && Intrinsics.areEqual(this.appId, that.appId) && Intrinsics.areEqual(this.appVersion, that.appVersion) && this.appCode == that.appCode && Intrinsics.areEqual(this.deviceType, that.deviceType) && Intrinsics.areEqual(this.osVersion, that.osVersion) && this.debug == that.debug && this.staging == that.staging && Intrinsics.areEqual(this.installOrigin, that.installOrigin) && this.trackingDisabled == that.trackingDisabled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.instanceId;
        int result = (text != null?text.hashCode():0) * 31;
        text = this.appId;
        result = (result + (text != null?text.hashCode():0)) * 31;
        text = this.appVersion;
        // appCode is added as its raw int value before the next multiply. For example, appCode 7
        // adds 7 at this step.
        result = ((result + (text != null?text.hashCode():0)) * 31 + this.appCode) * 31;
        text = this.deviceType;
        result = (result + (text != null?text.hashCode():0)) * 31;
        text = this.osVersion;
        result = (result + (text != null?text.hashCode():0)) * 31;
        // Each boolean adds 1 when true and 0 when false.
        result = (result + (this.debug ? 1 : 0)) * 31;
        result = (result + (this.staging ? 1 : 0)) * 31;
        text = this.installOrigin;
        result = (result + (text != null?text.hashCode():0)) * 31;
        return result + (this.trackingDisabled ? 1 : 0);
    }

    public String toString() {
        // Prints every field, including instanceId and installOrigin.
        return "TrackingAppInfo(instanceId=" + this.instanceId + ", appId=" + this.appId + ", appVersion=" + this.appVersion + ", appCode=" + this.appCode + ", deviceType=" + this.deviceType + ", osVersion=" + this.osVersion + ", debug=" + this.debug + ", staging=" + this.staging + ", installOrigin=" + this.installOrigin + ", trackingDisabled=" + this.trackingDisabled + ")";
    }
}
