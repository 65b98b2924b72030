package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for Play Core's AppUpdateManager (outside service: Google Play in-app updates, an
 * app-store service, which is not rebuilt). There is no store here: it answers "no update", and
 * only a test's own call to setAvailableVersionCode offers one. Starting an update flow opens no
 * store page; it is logged (tag "PlayCoreStandIn") and reported as not started.
 */
public class AppUpdateManager {
    private static long availableVersionCode;

    AppUpdateManager() {
    }

    /** For tests only: the version code the store offers; 0 (the start) for none. */
    public static void setAvailableVersionCode(long versionCode) {
        availableVersionCode = versionCode;
    }

    /**
     * Completes at once with the static offered version; Play Core asks the store asynchronously.
     */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(availableVersionCode), null);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
        Log.i("PlayCoreStandIn", "update flow of type " + appUpdateType + " to version " + appUpdateInfo.availableVersionCode() + " not started: no app store");
        return false;
    }

    /** Nothing is ever downloaded, so there is nothing to install. */
    public void completeUpdate() {
    }

    /** No download runs, so registered listeners are never called. */
    public void registerListener(InstallStateUpdatedListener listener) {
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
    }
}
