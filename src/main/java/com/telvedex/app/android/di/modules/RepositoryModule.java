package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.FlagManager;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.appdata.AppData;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule {

    /**
     * Each call creates a separate FlagManager over the given app data and key-value store;
     * nothing is cached here.
     */
    public final FlagStore provideConfigManager(AppData appData, KeyValueStore configRepository) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        return new FlagManager(appData, configRepository);
    }
}
