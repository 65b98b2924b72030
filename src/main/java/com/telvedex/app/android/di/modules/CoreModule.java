/*
 * Builds core shared services from the values passed in: a SharedPreferencesStore over a Context,
 * a deep-link host and a database bound to AppData, feature flags over the key-value store, and a
 * LeanplumFeatureFlags with no inputs. It also builds the Repositories object, which combines
 * network, reconnection, executors, authentication, database, app info and config. The module
 * holds no state. Each method creates a new object per call, except the database, whose instance
 * comes from AppDatabase.Companion.getDatabase. Because provideAppService needs an AuthRepository,
 * an AppDatabase and a KeyValueStore, those must be built before Repositories.
 */
package com.telvedex.app.android.di.modules;

import android.content.Context;

import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.config.SharedPreferencesStore;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.share.ShareDeepLinkManager;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.core.features.ConfigFeatureStore;
import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.paging.network.NetworkModule;

import kotlin.jvm.internal.Intrinsics;

public final class CoreModule {

    public final KeyValueStore provideConfigRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SharedPreferencesStore(context);
    }

    /**
     * Returns a ShareDeepLinkManager built from AppData, exposed as DeepLinkHost.
     * SettingsStoreFactory calls this method.
     */
    public final DeepLinkHost provideSettingsStore(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        return new ShareDeepLinkManager(appData);
    }

    /**
     * The returned ConfigFeatureStore is built over the given KeyValueStore, so the caller decides
     * which store backs the flags.
     */
    public final FeaturesManager provideFeatureFlags(KeyValueStore configRepository) {
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        return new ConfigFeatureStore(configRepository);
    }

    public final LeanplumFeatureFlags provideFrameworkHelper() {
        return new LeanplumFeatureFlags();
    }

    /**
     * The database comes from AppDatabase.Companion.getDatabase using the context held by appData,
     * not an injected Context.
     */
    public final AppDatabase provideDatabase(AppData appData) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        AppDatabase database = AppDatabase.Companion.getDatabase(appData.getContext());
        // attachAppData runs on every call before the database is returned, so callers of this method
        // never get it without app data set, and appData holds the database. If getDatabase returns a
        // shared instance, the latest appData replaces the earlier one.
        database.attachAppData(appData);
        return database;
    }

    /**
     * All seven arguments are null-checked in parameter order, so the exception names the first
     * null one. They are then passed to Repositories in that same order.
     */
    public final Repositories provideAppService(NetworkModule appApi, ReconnectionManager reconnectionManager,
            AppExecutors appExecutors, AuthRepository authenticationManager, AppDatabase database,
            AppInfoProvider appInfoManager, KeyValueStore configRepository) {
        Intrinsics.checkNotNullParameter(appApi, "appApi");
        Intrinsics.checkNotNullParameter(reconnectionManager, "reconnectionManager");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(appInfoManager, "appInfoManager");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        return new Repositories(appApi, reconnectionManager, appExecutors, authenticationManager,
                database, appInfoManager, configRepository);
    }
}
