package com.leanplum;

import android.content.Context;

/**
 * Stand-in for the Leanplum SDK (outside service: Leanplum A/B tests, messaging and analytics,
 * served from Leanplum's own servers, which are not here). start() marks the SDK started and
 * hands every defined Var its default value: no test variant ever arrives.
 */
public final class Leanplum {
    private static boolean started;

    private Leanplum() {
    }

    public static void setApplicationContext(Context context) {
    }

    public static void setAppIdForDevelopmentMode(String appId, String accessKey) {
    }

    public static void setAppIdForProductionMode(String appId, String accessKey) {
    }

    /**
     * Starts at once; Leanplum waits for its server before calling variable handlers.
     */
    public static void start(Context context) {
        started = true;
        Var.onStart();
    }

    public static boolean hasStarted() {
        return started;
    }

    /** User and device ids would key the server's variants; there is no server. */
    public static void setUserId(String userId) {
    }

    public static void setDeviceId(String deviceId) {
    }
}
