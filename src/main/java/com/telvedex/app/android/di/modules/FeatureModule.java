package com.telvedex.app.android.di.modules;

import android.content.Context;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags;
import com.telvedex.app.android.feature.listen.ListenInteractor;
import com.telvedex.app.android.feature.listen.PlayerLiveDataHub;
import com.telvedex.app.android.feature.telvedex.TelvedexInteractor;

/**
 * Builds the interactors and the PlayerLiveDataHub. ListenInteractor takes a TelvedexInteractor,
 * so creating one always requires the other.
 */
public final class FeatureModule {

    public final TelvedexInteractor provideTelvedexInteractor(Repositories repositoryManager,
                                            LeanplumFeatureFlags leanPlumManager,
                                            CognitoPoolManager cognitoPoolManager,
                                            PlayerLiveDataHub playerLiveDataHub, Context context,
                                            BaseApplication baseApplication,
                                            AppData appData,
                                            KeyValueStore configRepository) {
        // Returns a new interactor on every call. The eight dependencies are passed in the same
        // order the method receives them.
        return new TelvedexInteractor(
                repositoryManager, leanPlumManager, cognitoPoolManager,
                playerLiveDataHub, context, baseApplication, appData, configRepository);
    }

    public final ListenInteractor provideListenInteractor(AppData appData,
                                         TelvedexInteractor telvedexInteractor,
                                         Repositories repositoryManager,
                                         KeyValueStore configRepository, PlayerLiveDataHub liveDataHub) {
        // telvedexInteractor is handed over as given. Whether it is the same one used elsewhere
        // depends on how the caller supplies it.
        return new ListenInteractor(
                appData, telvedexInteractor, repositoryManager, configRepository, liveDataHub);
    }

    public final PlayerLiveDataHub provideLiveDataHub(AppData appData) {
        // Returns a new hub on every call, bound to the given AppData.
        return new PlayerLiveDataHub(appData);
    }

}
