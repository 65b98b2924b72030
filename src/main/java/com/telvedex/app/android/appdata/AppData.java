/*
 * Acts as an application-wide mutable registry: the constructor takes only the application, and
 * every other dependency arrives later through a setter or a direct write to its public field.
 * From construction on, a Handler loop re-evaluates every 200 ms whether the seven required fields
 * are non-null and publishes the result into _initialised, stopping once it is true. Components
 * implementing AppDataProvider reach the registry through getAppData(), and the static helper
 * classes read single dependencies from it at the moment they are called. The AppDataInjectable
 * helpers only forward to the AppDataProviders ones.
 */
package com.telvedex.app.android.appdata;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.ui.AppExecutors;

/**
 * Holds dependencies and information required throughout the scope of the application.
 */
public final class AppData {

    /**
     * Public and also settable, so the readiness check sees a value no matter which of the two
     * routes wrote it; this field is one of the seven that readiness needs.
     */
    public TrackingManager trackingManager;

    public PlaylistRepository offlineManager;

    public AppDatabase database;

    public DeepLinkHost deepLinkingManager;

    /**
     * Not part of the readiness check, so it may still be null after true has been published.
     */
    public FlagStore tutorialManager;

    public TrackingModule trackers;

    public PlayerStore playerLiveDataHub;

    public ListenController playerInteractor;

    public TelvedexViewModel2 telvedexInteractor;

    public AuthRepository authenticationManager;

    public ReconnectionManager reconnectionManager;

    public CognitoPoolManager cognitoPoolManager;

    public AppExecutors appExecutors;

    private BaseApplication baseApplication;

    private Context context;

    /**
     * Starts out holding null, set through the constructor argument; it is then overwritten with
     * false or true on each polling tick.
     */
    private final EventLiveData<Boolean> _initialised = new EventLiveData<>(null);

    /**
     * context and baseApplication end up as the same object, since the application is itself a
     * Context.
     */
    public AppData(BaseApplication baseApplication) {
        this.baseApplication = baseApplication;
        this.context = baseApplication;

        // All fields are null at this point, so the first check always fails and always schedules
        // a retry. The no-argument Handler binds to the calling thread's Looper, so construction
        // has to happen on a thread that has one, or the Handler constructor throws.
        checkInitialised();
    }

    // Publishes the current state and re-checks every 200 ms until all dependencies are set
    private void checkInitialised() {
        Log.d("TEST", "AppData.checkIsInitialised: " + areDependenciesSet());
        // The value that is published comes from this second evaluation, not from the one written
        // to the log.
        boolean initialised = areDependenciesSet();
        // Example: if the last required setter runs 450 ms after construction, the ticks at about
        // 0, 200 and 400 ms publish false and the tick at about 600 ms publishes true.
        _initialised.setValue(initialised);
        // Once true has been published the loop ends, so a required field set back to null later
        // is never noticed or re-published.
        if (!initialised) {
            // The posted method reference keeps this AppData reachable from the Looper's queue for
            // as long as polling continues.
            new Handler().postDelayed(this::checkInitialised, 200);
        }
    }

    /**
     * Readiness depends on these seven fields only. authenticationManager, tutorialManager,
     * trackers, playerLiveDataHub, playerInteractor and telvedexInteractor may still be null when
     * true is published.
     */
    private boolean areDependenciesSet() {
        // The order of the null checks does not matter, so the required setters may be called in
        // any order.
        return this.trackingManager != null
                && this.offlineManager != null
                && this.appExecutors != null
                && this.reconnectionManager != null
                && this.cognitoPoolManager != null
                && this.database != null
                && this.deepLinkingManager != null;
    }

    /**
     * Has no effect on readiness; only the seven fields checked in areDependenciesSet can turn the
     * published value to true.
     */
    public void setAuthenticationManager(AuthRepository authenticationManager) {
        this.authenticationManager = authenticationManager;
    }

    /**
     * Required for readiness; a call with null before readiness simply keeps the polling loop
     * running.
     */
    public void setReconnectionManager(ReconnectionManager reconnectionManager) {
        this.reconnectionManager = reconnectionManager;
    }

    public void setAppExecutors(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    public void setCognitoPoolManager(CognitoPoolManager cognitoPoolManager) {
        this.cognitoPoolManager = cognitoPoolManager;
    }

    public void setDatabase(AppDatabase database) {
        this.database = database;
    }

    public void setDeepLinkingManager(DeepLinkHost deepLinkingManager) {
        this.deepLinkingManager = deepLinkingManager;

    }

    public void setTrackingManager(TrackingManager trackingManager) {
        this.trackingManager = trackingManager;
    }

    public void setOfflineManager(PlaylistRepository offlineManager) {
        this.offlineManager = offlineManager;
    }

    public void setTutorialManager(FlagStore tutorialManager) {
        this.tutorialManager = tutorialManager;
    }

    public void setTrackers(TrackingModule trackers) {
        this.trackers = trackers;
    }

    public void setPlayerLiveDataHub(PlayerStore playerLiveDataHub) {
        this.playerLiveDataHub = playerLiveDataHub;
    }

    public void setPlayerInteractor(ListenController playerInteractor) {
        this.playerInteractor = playerInteractor;
    }

    public void setTelvedexInteractor(TelvedexViewModel2 telvedexInteractor) {
        this.telvedexInteractor = telvedexInteractor;
    }

    /**
     * Returns the same object as getContext(), typed as the application class.
     */
    public BaseApplication getBaseApplication() {
        return baseApplication;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Every getter returns the field as it is at the moment of the call, which is null until the
     * matching setter or field write has happened.
     */
    public TrackingManager getTrackingManager() {
        return trackingManager;
    }

    public FlagStore getTutorialManager() {
        return tutorialManager;
    }

    public TrackingModule getTrackers() {
        return trackers;
    }

    public PlayerStore getPlayerLiveDataHub() {
        return playerLiveDataHub;
    }

    public PlaylistRepository getOfflineManager() {
        return offlineManager;
    }

    public ReconnectionManager getReconnectionManager() {
        return reconnectionManager;
    }

    public AuthRepository getAuthenticationManager() {
        return authenticationManager;
    }

    public AppExecutors getAppExecutors() {
        return appExecutors;
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public ListenController getPlayerInteractor() {
        return playerInteractor;
    }

    public TelvedexViewModel2 getTelvedexInteractor() {
        return telvedexInteractor;
    }

    /**
     * Whether the main screen's Telvedex button is hidden; MainFragment follows it.
     */
    private final EventLiveData<Boolean> fabHidden = new EventLiveData<>();

    /**
     * Always returns this one instance, so every observer shares the same stream of events.
     */
    public EventLiveData<Boolean> getFabHidden() {
        return fabHidden;
    }


    /**
     * An implementer supplies the AppData through getAppData() and accepts one through
     * injectAppData(); everything else in the interface is built on getAppData().
     */
    public static interface AppDataProvider {


        /**
         * Reads through the static helper, so it returns null until offlineManager has been set,
         * and throws if getAppData() returns null.
         */
        default PlaylistRepository getOfflineManager() { return AppDataProviders.provideOfflineManager(this); }

        AppData getAppData();

        /**
         * Where the given AppData is stored, and therefore what getAppData() returns afterwards,
         * is decided by the implementer.
         */
        public void injectAppData(AppData appData);


        /**
         * Each helper calls getAppData() again on every use instead of caching, so a provider
         * whose AppData is replaced returns values from the new one.
         */
        public static final class AppDataProviders {


            public static TrackingManager provideTrackingManager(AppDataProvider _this) {
                return _this.getAppData().getTrackingManager();
            }

            public static BaseApplication provideApplication(AppDataProvider _this) {
                return _this.getAppData().getBaseApplication();
            }

            public static TrackingModule provideTrackers(AppDataProvider _this) {
                return _this.getAppData().getTrackers();
            }

            public static Context provideContext(AppDataProvider _this) {
                return _this.getAppData().getContext();
            }

            public static PlaylistRepository provideOfflineManager(AppDataProvider _this) {
                return _this.getAppData().getOfflineManager();
            }

            public static PlayerStore providePlayerLiveDataHub(AppDataProvider _this) {
                return _this.getAppData().getPlayerLiveDataHub();
            }

            public static ReconnectionManager provideReconnectionManager(AppDataProvider _this) {
                return _this.getAppData().getReconnectionManager();
            }

            public static AuthRepository provideAuthenticationManager(AppDataProvider _this) {
                return _this.getAppData().getAuthenticationManager();
            }

            public static AppExecutors provideAppExecutors(AppDataProvider _this) {
                return _this.getAppData().getAppExecutors();
            }

            public static AppDatabase provideDatabase(AppDataProvider _this) {
                return _this.getAppData().getDatabase();
            }
        }
    }


    /**
     * Adds no methods of its own; it marks an AppDataProvider for which the injectable helpers
     * below can be used.
     */
    public static interface AppDataInjectable extends AppDataProvider {


        /**
         * Each helper passes its argument straight to the AppDataProviders method of the same
         * name, so results and null behaviour are identical.
         */
        public static final class AppDataInjectableProviders {

            public static TrackingManager provideTrackingManager(AppDataInjectable _this) {
                return AppDataProviders.provideTrackingManager(_this);
            }

            public static BaseApplication provideApplication(AppDataInjectable _this) {
                return AppDataProviders.provideApplication(_this);
            }

            public static TrackingModule provideTrackers(AppDataInjectable _this) {
                return AppDataProviders.provideTrackers(_this);
            }

            public static Context provideContext(AppDataInjectable _this) {
                return AppDataProviders.provideContext(_this);
            }

            public static PlaylistRepository provideOfflineManager(AppDataInjectable _this) {
                return AppDataProviders.provideOfflineManager(_this);
            }

            public static PlayerStore providePlayerLiveDataHub(AppDataInjectable _this) {
                return AppDataProviders.providePlayerLiveDataHub(_this);
            }

            public static ReconnectionManager provideReconnectionManager(AppDataInjectable _this) {
                return AppDataProviders.provideReconnectionManager(_this);
            }

            public static AuthRepository provideAuthenticationManager(AppDataInjectable _this) {
                return AppDataProviders.provideAuthenticationManager(_this);
            }

            public static AppExecutors provideAppExecutors(AppDataInjectable _this) {
                return AppDataProviders.provideAppExecutors(_this);
            }

            public static AppDatabase provideDatabase(AppDataInjectable _this) {
                return AppDataProviders.provideDatabase(_this);
            }

            /**
             * Dispatches to the implementer's own injectAppData, so this helper adds no logic
             * beyond the call.
             */
            public static void injectAppData(AppDataInjectable _this, AppData appData) {
                _this.injectAppData(appData);
            }
        }
    }
}
