package com.google.android.play.core.appupdate;

/**
 * Stand-in for Play Core's AppUpdateInfo (outside service: Google Play in-app updates): what the
 * store offers. updateAvailability: 1 no update, 2 update available.
 */
public class AppUpdateInfo {
    private final long availableVersionCode;

    AppUpdateInfo(long availableVersionCode) {
        this.availableVersionCode = availableVersionCode;
    }

    public int updateAvailability() {
        return availableVersionCode > 0 ? 2 : 1;
    }

    public int installStatus() {
        return 0;
    }

    /**
     * The type is ignored here; Play Core answers per update type.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return availableVersionCode > 0;
    }

    public long availableVersionCode() {
        return availableVersionCode;
    }
}
