/*
 * Constructs the listen feature's objects from supplied dependencies: a PlayerStore from AppData,
 * a TelvedexViewModel2 from Repositories, LeanplumFeatureFlags, CognitoPoolManager, a PlayerStore,
 * Context, BaseApplication, AppData and KeyValueStore, and a ListenController that wraps AppData,
 * a TelvedexViewModel2, Repositories, KeyValueStore and a PlayerStore. Each method calls a
 * constructor, so every call returns a new object, and the module holds no state. Which
 * PlayerStore and TelvedexViewModel2 end up shared is decided entirely by whoever supplies the
 * arguments.
 */
package com.telvedex.app.android.di.modules;

import android.content.Context;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;

/**
 * Builds the interactors and the PlayerStore. ListenController takes a TelvedexViewModel2,
 * so creating one always requires the other.
 */
public final class FeatureModule {

    /**
     * Context and BaseApplication arrive as separate parameters and are passed on independently,
     * so nothing here requires them to be the same object.
     */
    public final TelvedexViewModel2 provideTelvedexInteractor(Repositories repositoryManager,
                                            LeanplumFeatureFlags leanPlumManager,
                                            CognitoPoolManager cognitoPoolManager,
                                            PlayerStore playerLiveDataHub, Context context,
                                            BaseApplication baseApplication,
                                            AppData appData,
                                            KeyValueStore configRepository) {
        return new TelvedexViewModel2(
                repositoryManager, leanPlumManager, cognitoPoolManager,
                playerLiveDataHub, context, baseApplication, appData, configRepository);
    }

    public final ListenController provideListenInteractor(AppData appData,
                                         TelvedexViewModel2 telvedexInteractor,
                                         Repositories repositoryManager,
                                         KeyValueStore configRepository, PlayerStore liveDataHub) {
        // telvedexInteractor is handed over as given. Whether it is the same one used elsewhere
        // depends on how the caller supplies it.
        return new ListenController(
                appData, telvedexInteractor, repositoryManager, configRepository, liveDataHub);
    }

    /**
     * A new PlayerStore per call; two holders share one only if the instance is cached outside
     * this module.
     */
    public final PlayerStore provideLiveDataHub(AppData appData) {
        return new PlayerStore(appData);
    }

}
