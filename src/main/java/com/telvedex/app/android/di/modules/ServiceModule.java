package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.network.streaming.StreamingUrlSource;
import com.telvedex.app.android.network.streaming.StreamApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule {

    /**
     * Each call creates a new StreamApiClient from the given app data and service factory;
     * the module keeps no instance.
     */
    public final StreamingUrlSource provideServiceClient(AppData appData, ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        return new StreamApiClient(appData, serviceFactory);
    }
}
