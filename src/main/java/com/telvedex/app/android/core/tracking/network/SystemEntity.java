/*
 * Describes the device and app build that sent a log record. It holds the device type and id, the
 * app version and build number, the platform and its version, the install origin, and developer
 * and staging flags, each written by Gson under its annotated key. One instance is nested in each
 * LogEntity. All fields are final and set once by the constructor, and equality covers every
 * field.
 */
package com.telvedex.app.android.core.tracking.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SystemEntity {
    @SerializedName("appBuild")
    private final int appBuild;
    @SerializedName("appVersion")
    private final String appVersion;
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("deviceType")
    private final String deviceType;
    @SerializedName("developer")
    private final boolean developer;
    @SerializedName("installOrigin")
    private final String installOrigin;
    @SerializedName("platform")
    private final String platform;
    @SerializedName("platformVersion")
    private final String platformVersion;
    @SerializedName("staging")
    private final boolean staging;

    /**
     * Parameters come in a different order from the field declarations. The six strings are
     * null-checked, while the two booleans and appBuild are primitives and accept any value.
     */
    public SystemEntity(String deviceType, String appVersion, String platformVersion, boolean developer, String deviceId, boolean staging, int appBuild, String platform, String installOrigin) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(platformVersion, "platformVersion");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(installOrigin, "installOrigin");
        this.deviceType = deviceType;
        this.appVersion = appVersion;
        this.platformVersion = platformVersion;
        this.developer = developer;
        this.deviceId = deviceId;
        this.staging = staging;
        this.appBuild = appBuild;
        this.platform = platform;
        this.installOrigin = installOrigin;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SystemEntity) {
                SystemEntity systemEntity = (SystemEntity) other;
                // Fields are compared in constructor-parameter order, and any mismatch falls
                // through to false.
                if (Intrinsics.areEqual(this.deviceType, systemEntity.deviceType) && Intrinsics.areEqual(this.appVersion, systemEntity.appVersion) && Intrinsics.areEqual(this.platformVersion, systemEntity.platformVersion)) {
                    if (this.developer == systemEntity.developer && Intrinsics.areEqual(this.deviceId, systemEntity.deviceId)) {
                        if (this.staging == systemEntity.staging) {
                            if ((this.appBuild == systemEntity.appBuild) && Intrinsics.areEqual(this.platform, systemEntity.platform) && Intrinsics.areEqual(this.installOrigin, systemEntity.installOrigin)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String deviceType = this.deviceType;
        // Folds the fields in the same order that equals compares them. Each step multiplies the
        // running value by 31 before adding the next field, and int overflow simply wraps.
        int result2 = (deviceType != null ? deviceType.hashCode() : 0) * 31;
        String appVersion = this.appVersion;
        int result3 = (result2 + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
        String platformVersion = this.platformVersion;
        int result4 = (result3 + (platformVersion != null ? platformVersion.hashCode() : 0)) * 31;
        // A boolean adds 1 or 0. The developer flag is then scaled by 31 to the fifth, so flipping
        // it alone changes the hash by 28629151 before wraparound.
        int developer = this.developer ? 1 : 0;
        int hashCode = (result4 + developer) * 31;
        String deviceId = this.deviceId;
        int result5 = hashCode + (deviceId != null ? deviceId.hashCode() : 0);
        // The staging flag ends up scaled by 31 cubed, so flipping it alone changes the hash by
        // 29791.
        int staging = this.staging ? 1 : 0;
        int result6 = ((result5 * 31) + staging) * 31;
        // appBuild is scaled by 961, so builds 41 and 42 with all else equal give hashes 961
        // apart.
        int result7 = this.appBuild;
        String platform = this.platform;
        int platformHash = ((result6 + result7) * 31) + (platform != null ? platform.hashCode() : 0);
        String installOrigin = this.installOrigin;
        return (platformHash * 31) + (installOrigin != null ? installOrigin.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SystemEntity(deviceType=" + this.deviceType + ", appVersion=" + this.appVersion + ", platformVersion=" + this.platformVersion + ", developer=" + this.developer + ", deviceId=" + this.deviceId + ", staging=" + this.staging + ", appBuild=" + this.appBuild + ", platform=" + this.platform + ", installOrigin=" + this.installOrigin + ")";
    }
}
