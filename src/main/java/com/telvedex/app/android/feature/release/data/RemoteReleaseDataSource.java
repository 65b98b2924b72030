/*
 * Loads a release over the network by building a ReleaseApi client once, at construction, and
 * handing each fetch straight to it.
 */
package com.telvedex.app.android.feature.release.data;

import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.paging.network.ApiEndpoints;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteReleaseDataSource implements ReleaseDataSource {
    private final ReleaseApi api;

    public RemoteReleaseDataSource(ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        // The client is created once per instance against the shared base URL, so every fetch
        // reuses it.
        this.api = serviceFactory.createService(ReleaseApi.class, ApiEndpoints.INSTANCE.getBaseUrl());
    }

    @Override
    public Object fetchRelease(String id, Continuation<? super Release> continuation) {
        // Passing the caller's continuation through makes the Retrofit call's suspension and
        // result this method's own.
        return this.api.fetchRelease(id, continuation);
    }
}
