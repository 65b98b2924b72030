package com.telvedex.app.android.paging.network;

public final class ApiEndpoints {
    /**
     * Must keep its trailing slash, because Retrofit rejects a base URL without one.
     */
    private static final String baseUrl = "https://api.service.example/";
    public static final ApiEndpoints INSTANCE = new ApiEndpoints();
    /**
     * System property that points the app's hosts at another server, such as the backend
     * replacement on this machine ("http://127.0.0.1:8080/"). Unset, the URLs above stay.
     */
    public static final String HOST_PROPERTY = "telvedex.backend.url";

    private ApiEndpoints() {
    }

    public static String getBaseUrl() {
        return onSetHost(baseUrl);
    }

    /**
     * Returns url itself, or, while HOST_PROPERTY is set, url's path on the host it names:
     * "https://tracking.example/production/" becomes "http://127.0.0.1:8080/production/".
     */
    public static String onSetHost(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return url;
        }
        return host.replaceAll("/+$", "") + java.net.URI.create(url).getRawPath();
    }
}
