package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.common.config.FlagStoreImpl;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.appdata.AppData;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule {

    /**
     * Each call creates a separate FlagStoreImpl over the given app data and key-value store;
     * nothing is cached here.
     */
    public final FlagStore provideConfigManager(AppData appData, KeyValueStore configRepository) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        return new FlagStoreImpl(appData, configRepository);
    }
}
