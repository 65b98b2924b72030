package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance's URLConnection wrapper (outside service: Firebase
 * Performance Monitoring): hands the connection back as it is, without timing it.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }

    public static java.io.InputStream openStream(java.net.URL url) throws java.io.IOException {
        return url.openStream();
    }
}
