package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics (outside service: its events go to Google's servers, which are
 * not here). While collection is enabled, events and the user id are written to the log (tag
 * "FirebaseStandIn") instead of being sent.
 */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Kept only in memory, so it resets in a new process; Firebase persists it.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String userId) {
        if (collectionEnabled) {
            Log.d("FirebaseStandIn", "analytics user id " + userId);
        }
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Log.d("FirebaseStandIn", "analytics event " + name + " " + params);
        }
    }
}
