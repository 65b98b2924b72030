/*
 * Creates an implementation of a service interface bound to the given base URL.
 */
package com.telvedex.app.android.core.tracking.network;

public interface ServiceFactory {
    <T> T createService(Class<T> serviceClass, String baseUrl);
}
