/*
 * Builds an AppInfo from fixed app values, the device model and OS release from android.os.Build,
 * and an instance ID kept in the KeyValueStore. getAppInfo delegates to buildAppInfo, which first
 * calls loadOrCreateInstanceId, so on a store without that key the first call also writes a new
 * ID.
 */
package com.telvedex.app.android.appinfo;

import android.os.Build;

import com.telvedex.app.android.appinfo.model.AppInfo;
import com.telvedex.app.android.config.KeyValueStore;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultAppInfoProvider implements AppInfoProvider {
    private final KeyValueStore configRepository;

    public DefaultAppInfoProvider(KeyValueStore keyValueStore) {
        Intrinsics.checkNotNullParameter(keyValueStore, "configRepository");
        this.configRepository = keyValueStore;
    }

    @Override
    public AppInfo getAppInfo() {
        // There is no caching: every call reads the store and Build again and returns a new
        // AppInfo.
        return buildAppInfo();
    }

    private final AppInfo buildAppInfo() {
        String instanceId = loadOrCreateInstanceId();
        String deviceType = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(deviceType, "Build.MODEL");
        String osVersion = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(osVersion, "Build.VERSION.RELEASE");
        // build flavour compared against the staging flavour
        boolean staging = Intrinsics.areEqual("production", "staging");
        // With the literals above the comparison yields false, so staging is false; debug and
        // trackingDisabled are also false, which makes AppInfoKt.isProduction true for this
        // object.
        return new AppInfo(instanceId, "org.example.player", "1.17.0", 21011700, deviceType, osVersion, false, staging, "Google Play Store", false);
    }

    private final String loadOrCreateInstanceId() {
        String instanceId = this.configRepository.getString("APP_INSTANCE_ID", true);
        // An empty string means no ID is stored under APP_INSTANCE_ID, so a random UUID is made
        // and saved under that same key before it is returned.
        if (instanceId.length() == 0) {
            instanceId = UUID.randomUUID().toString();
            this.configRepository.saveValue("APP_INSTANCE_ID", instanceId, true);
            Intrinsics.checkNotNullExpressionValue(instanceId, "UUID.randomUUID().toStri…_INSTANCE_ID, it, true) }");
        }
        return instanceId;
    }
}
