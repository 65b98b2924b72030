package com.google.android.play.core.install.model;

/** Stand-in for Play Core's InstallStatus values (outside service: Google Play in-app updates). */
public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADING = 2;
    public static final int FAILED = 5;
    public static final int CANCELED = 6;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
