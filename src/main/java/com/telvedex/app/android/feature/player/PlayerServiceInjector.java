/*
 * Static setters that pass dependencies to a PlayerService instance, with each method writing one
 * field of the service directly. No method checks its argument, and each call overwrites any
 * earlier value, so the six calls can run in any order. The service sees a dependency only once
 * its setter has run.
 */
package com.telvedex.app.android.feature.player;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.paging.network.NetworkModule;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.browse.Repositories;

/**
 * Sets the injected fields of PlayerService.
 */
public final class PlayerServiceInjector {

    /**
     * The body of each method shows which field it sets. Here it is repositoryManager. These
     * fields are written from outside PlayerService, so they must stay non-private and both
     * classes must stay in this package.
     */
    public static void injectAudioDependency(PlayerService instance, Repositories repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    public static void injectPlaybackDependency(PlayerService instance, NetworkModule appApi) {
        instance.appApi = appApi;
    }

    public static void injectNetworkDependency(PlayerService instance, AppData appData) {
        instance.appData = appData;
    }

    public static void injectAnalyticsDependency(PlayerService instance, AppInfoProvider appInfoManager) {
        instance.appInfoManager = appInfoManager;
    }

    public static void injectQueueDependency(PlayerService instance, KeyValueStore configRepository) {
        instance.configRepository = configRepository;
    }

    public static void injectSubscriptionDependency(PlayerService instance, ReconnectionManager reconnectionManager) {
        instance.reconnectionManager = reconnectionManager;
    }
}
