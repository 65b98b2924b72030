package com.google.firebase.perf;

/**
 * Stand-in for Firebase Performance Monitoring (outside service: its traces go to Google's
 * servers, which are not here). No traces are taken.
 */
public class FirebasePerformance {
    private static FirebasePerformance instance;

    private FirebasePerformance() {
    }

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    /** No traces are taken either way. */
    public void setPerformanceCollectionEnabled(boolean enabled) {
    }
}
