/*
 * Static helpers that each store one dependency in one field of a BaseFragment, unchecked, so null
 * is stored as is. They keep no state and can run in any order, but the fragment must not read a
 * field before its helper has run.
 */
package com.telvedex.app.android.core.framework.lifecycle;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.core.framework.update.UpdateManager;
import com.telvedex.app.android.offline.PlaylistRepository;

/**
 * Field injection helpers for BaseFragment.
 */
public final class FragmentMembersInjector {
    public static void injectNavigator(BaseFragment instance, AppData appData) {
        instance.appData = appData;
    }

    /**
     * Names do not track the field written: this stores the CognitoPoolManager in
     * analyticsTracker, and injectDatabase stores the PlaylistRepository in offlineManager.
     */
    public static void injectAnalytics(BaseFragment instance, CognitoPoolManager analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectNetworkClient(BaseFragment instance, KeyValueStore configRepository) {
        instance.configRepository = configRepository;
    }

    public static void injectImageLoader(BaseFragment instance, DeepLinkHost deepLinkingManager) {
        instance.deepLinkingManager = deepLinkingManager;
    }

    public static void injectDatabase(BaseFragment instance, PlaylistRepository offlineManager) {
        instance.offlineManager = offlineManager;
    }

    /**
     * The ReconnectionManager goes into the fragment's sessionStore field, not a field named after
     * its type.
     */
    public static void injectSessionStore(BaseFragment instance, ReconnectionManager sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void injectThemeManager(BaseFragment instance, Repositories repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    public static void injectRemoteConfig(BaseFragment instance, FlagStore preferences) {
        instance.preferences = preferences;
    }

    /**
     * Writes updateManager; a second call replaces the earlier value.
     */
    public static void injectErrorReporter(BaseFragment instance, UpdateManager updateManager) {
        instance.updateManager = updateManager;
    }
}
