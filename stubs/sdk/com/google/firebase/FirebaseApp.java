package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp (outside service: Firebase, whose analytics, crash,
 * performance and remote-config data go to Google's servers, which are not here). It keeps the
 * one default app; the other Firebase stand-ins send nothing.
 */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /**
     * Context is not read; Firebase reads options from resources and gives null without them.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** Each stand-in keeps its own collection switch; this one has nothing to switch. */
    public void setDataCollectionDefaultEnabled(boolean enabled) {
    }
}
