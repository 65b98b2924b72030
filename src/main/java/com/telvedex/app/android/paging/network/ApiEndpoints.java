package com.telvedex.app.android.paging.network;

public final class ApiEndpoints {
    /**
     * Must keep its trailing slash, because Retrofit rejects a base URL without one.
     */
    private static final String baseUrl = "https://api.service.example/";
    public static final ApiEndpoints INSTANCE = new ApiEndpoints();

    private ApiEndpoints() {
    }

    public final String getBaseUrl() {
        return baseUrl;
    }
}
