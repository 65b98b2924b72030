/*
 * Static helpers that each copy one dependency into one field of a BaseActivity, with no check, so
 * a null argument is stored as is. They keep no state of their own and can run in any order, but
 * each only writes its field, so anything that reads those fields must run after them. The fields
 * must be visible from this package for these assignments to compile.
 */
package com.telvedex.app.android.core.framework.lifecycle;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.core.framework.update.UpdateManager;
import com.telvedex.app.android.paging.network.NetworkModule;

/**
 * Field injection helpers for BaseActivity.
 */
public final class ActivityMembersInjector {
    public static void injectAndroidInjector(BaseActivity instance, dagger.android.DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    /**
     * Method names do not follow the fields they set: this one writes appApi, and injectNavigator
     * writes appData, so find a field's setter by its body.
     */
    public static void injectSettings(BaseActivity instance, NetworkModule appApi) {
        instance.appApi = appApi;
    }

    public static void injectNavigator(BaseActivity instance, AppData appData) {
        instance.appData = appData;
    }

    public static void injectRouter(BaseActivity instance, AppInfoProvider appInfoManager) {
        instance.appInfoManager = appInfoManager;
    }

    public static void injectPresenter(BaseActivity instance, AuthRepository authenticationManager) {
        instance.authenticationManager = authenticationManager;
    }

    public static void injectPresenterLifecycle(BaseActivity instance, UserRepository cachedUserRepository) {
        instance.cachedUserRepository = cachedUserRepository;
    }

    public static void injectNetworkClient(BaseActivity instance, KeyValueStore configRepository) {
        instance.configRepository = configRepository;
    }

    public static void injectSessionStore(BaseActivity instance, ReconnectionManager reconnectionManager) {
        instance.reconnectionManager = reconnectionManager;
    }

    public static void injectThemeManager(BaseActivity instance, Repositories repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    /**
     * Writes updateManager; calling any of these twice just replaces the field with the later
     * value.
     */
    public static void injectErrorReporter(BaseActivity instance, UpdateManager updateManager) {
        instance.updateManager = updateManager;
    }
}
