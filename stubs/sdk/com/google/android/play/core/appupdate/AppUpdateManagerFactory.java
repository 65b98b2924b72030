package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stand-in for Play Core's AppUpdateManagerFactory (outside service: Google Play in-app updates). */
public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    /**
     * The context is ignored.
     */
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
