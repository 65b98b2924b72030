/*
 * Starts the app process in a fixed order. It builds the dependency component and injects the
 * injected fields, then starts the third-party libraries, registers the event trackers and records
 * the initialize event. Every init step after injection reads injected fields, so injection must
 * stay first. After startup, a process lifecycle observer records background and foreground moves
 * through the registered lifecycle tracker. An auth-state collector links the signed-in user to
 * analytics, Leanplum and Branch, and logs Branch out on sign-out.
 */
package com.telvedex.app.android.core.framework

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.stetho.Stetho
import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.jakewharton.threetenabp.AndroidThreeTen
import com.leanplum.Leanplum
import com.leanplum.LeanplumActivityHelper
import com.leanplum.annotations.Parser
import com.telvedex.app.android.R
import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.appinfo.model.AppInfo
import com.telvedex.app.android.appinfo.model.AppInfoKt
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.AuthState
import com.telvedex.app.android.auth.collectAuthenticationFlow as onAuthState
import com.telvedex.app.android.common.tracking.InstabugSetup
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.appdata.AppDependencies
import com.telvedex.app.android.appdata.AppComponent as ApplicationComponent
import com.telvedex.app.android.appdata.DaggerAppComponent as DaggerApplicationComponent
import com.telvedex.app.android.di.modules.AppModule
import com.telvedex.app.android.di.modules.AppModule2
import com.telvedex.app.android.di.modules.EmptyModule
import com.telvedex.app.android.logging.AndroidLogTree
import com.telvedex.app.android.logging.CrashlyticsTree
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.network.ConnectivityMonitor
import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags
import com.telvedex.app.android.core.framework.lifecycle.AppVisibilityListener
import com.telvedex.app.android.core.tracking.domain.SessionRepository
import com.telvedex.app.android.core.tracking.domain.TrackingManager
import com.telvedex.app.android.core.tracking.domain.trackers.AccountEventTracker
import com.telvedex.app.android.core.tracking.domain.trackers.AppLifecycleEvents
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemSelectionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.ContextMenuEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TelvedexEvents
import com.telvedex.app.android.core.tracking.domain.trackers.PlayerEventTracker
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents
import com.telvedex.app.android.core.tracking.domain.trackers.SearchEvents
import com.telvedex.app.android.core.tracking.domain.trackers.SectionEvents
import com.telvedex.app.android.core.tracking.domain.trackers.SessionEvents
import com.telvedex.app.android.paging.network.NetworkModule
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.branch.referral.Branch
import javax.inject.Inject

/**
 * These wrappers forward to the AppInfoKt helpers. isNotDebug gates Firebase collection, and
 * isNotProduction gates Leanplum mode, Stetho and Branch logging.
 */
private val AppInfo.isNotDebug get() = AppInfoKt.isNotDebug(this)
private fun AppInfo.isNotProduction() = AppInfoKt.isNotProduction(this)

class BaseApplication : Application(), HasAndroidInjector, FragmentContextHolder {

    // Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
    lateinit var applicationComponent: ApplicationComponent

    // All @Inject fields are filled by injectApplication in onCreate and must not be touched
    // before that call.
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var appDependencies: AppDependencies
    @Inject lateinit var appData: AppData
    @Inject lateinit var lifecycleTracker: LeanplumFeatureFlags
    @Inject lateinit var appInfoManager: AppInfoProvider
    @Inject lateinit var authenticationManager: AuthRepository
    @Inject lateinit var trackingManager: TrackingManager
    @Inject lateinit var featureSessionHolder: SessionRepository
    @Inject lateinit var appApi: NetworkModule

    // Registered in initLifecycle. Both callbacks look up the tracker that initTrackers registers,
    // and they throw if it is missing or has another type.
    private val appVisibilityListener = object : AppVisibilityListener {

        // Makes the launch foreground skip the session reset. For example, launch (no reset),
        // background, foreground (reset), background, foreground (reset).
        private var isFirstForeground = true

        override fun onMoveToBackground() {
            appData.trackers.eventsByType[AppLifecycleEvents::class.java]
                ?.let { it as? AppLifecycleEvents }
                ?.trackBackground()
                ?: throw IllegalStateException("Tracker of type ${AppLifecycleEvents::class.java.simpleName} not found")
        }

        override fun onMoveToForeground() {
            if (!isFirstForeground) {
                appData.trackingManager.resetSession()
            } else {
                isFirstForeground = false
            }
            // trackOpen and trackForeground run on every foreground move, including the first one.
            appData.trackers.eventsByType[AppLifecycleEvents::class.java]
                ?.let { it as? AppLifecycleEvents }
                ?.run {
                    trackOpen()
                    trackForeground()
                }
                ?: throw IllegalStateException("Tracker of type ${AppLifecycleEvents::class.java.simpleName} not found")
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Runs before the component is built and needs only this Application.
        initCast()

        AndroidThreeTen.init(this)

        applicationComponent = DaggerApplicationComponent.builder()
            .appModule(AppModule(this))
            .appModule2(AppModule2())
            .emptyModule(EmptyModule())
            .build()
        // Fills the injected fields. The init calls below all read them.
        applicationComponent.injectApplication(this)
        appApi.initManagers(authenticationManager, trackingManager)

        InstabugSetup.companion.start(this)

        // Firebase is initialized before the logging tree is planted, and in non-debug builds that
        // tree is CrashlyticsTree.
        initFirebase()
        initLogging()
        initStetho()
        // Must precede the lookup below, because an unregistered AppLifecycleEvents makes it throw
        // IllegalStateException.
        initTrackers()
        initBranch()
        initLifecycle()
        with(ConnectivityMonitor) { registerConnectivityBroadcaster() }

        appData.trackingManager.flush()
        appData.trackers.eventsByType[AppLifecycleEvents::class.java]
            ?.let { it as? AppLifecycleEvents }
            ?.trackInitialize()
            ?: throw IllegalStateException("Tracker of type ${AppLifecycleEvents::class.java.simpleName} not found")

        // Comes last, after initBranch has called Branch.getAutoInstance, which the SignIn and
        // SignOut branches use through Branch.getInstance.
        observeAuthState()
    }

    private fun initCast() {
        // The returned context is discarded. The call only makes the shared cast context exist.
        CastContext.getSharedInstance(this)
    }

    private fun initFirebase() {
        // Explicit initialization comes before the getInstance calls below.
        FirebaseApp.initializeApp(this@BaseApplication)
        FirebaseApp.getInstance().apply {
            // All four collection switches follow the same flag: off in debug builds, on
            // otherwise.
            setDataCollectionDefaultEnabled(appInfoManager.appInfo.isNotDebug)
        }
        FirebasePerformance.getInstance().apply {
            setPerformanceCollectionEnabled(appInfoManager.appInfo.isNotDebug)
        }
        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(appInfoManager.appInfo.isNotDebug)
        }
        FirebaseAnalytics.getInstance(this).apply {
            setAnalyticsCollectionEnabled(appInfoManager.appInfo.isNotDebug)
        }
    }

    // Runs on each SignIn state, so a later sign-in repeats the whole setup with the new user id.
    private fun startLeanplum(userId: String, deviceId: String) {
        Leanplum.setApplicationContext(this)
        LeanplumActivityHelper.enableLifecycleCallbacks(this)
        Parser.parseVariables(this)
        // Both modes use the same app id. Any non-production build gets the developer key, and
        // production gets the production key.
        if (appInfoManager.appInfo.isNotProduction()) {
            Leanplum.setAppIdForDevelopmentMode(
                getString(R.string.lean_plum_app_Id),
                getString(R.string.lean_plum_developer_key)
            )
        } else {
            Leanplum.setAppIdForProductionMode(
                getString(R.string.lean_plum_app_Id),
                getString(R.string.lean_plum_production_key)
            )
        }
        // The user and device ids are set after start.
        Leanplum.start(this)
        Leanplum.setUserId(userId)
        Leanplum.setDeviceId(deviceId)
    }

    // Tests isDebug, unlike Stetho and Branch logging, which test isNotProduction. Debug builds
    // log to Android, and all others log to Crashlytics.
    private fun initLogging() = if (appInfoManager.appInfo.isDebug) {
        Logging.plant(AndroidLogTree())
    } else {
        Logging.plant(CrashlyticsTree())
    }

    private fun initStetho() {
        if (appInfoManager.appInfo.isNotProduction()) {
            Stetho.initializeWithDefaults(this)
        }
    }

    // Each tracker is keyed by its own class, which is the key the eventsByType lookups use. Each
    // one gets a fresh manager from createTrackingManager. Five of them also share
    // featureSessionHolder.
    private fun initTrackers() {
        appData.trackers.run {
            registerEvent(
                AppLifecycleEvents::class.java,
                AppLifecycleEvents(createTrackingManager())
            )
            registerEvent(
                AccountEventTracker::class.java,
                AccountEventTracker(createTrackingManager())
            )
            registerEvent(
                PlayerEventTracker::class.java,
                PlayerEventTracker(createTrackingManager())
            )
            registerEvent(ScreenEvents::class.java, ScreenEvents(createTrackingManager()))
            registerEvent(SearchEvents::class.java, SearchEvents(featureSessionHolder, createTrackingManager()))
            registerEvent(BaseItemActionTracker::class.java, BaseItemActionTracker(createTrackingManager()))
            registerEvent(BaseItemSelectionTracker::class.java, BaseItemSelectionTracker(featureSessionHolder, createTrackingManager()))
            registerEvent(SectionEvents::class.java, SectionEvents(featureSessionHolder, createTrackingManager()))
            registerEvent(TelvedexEvents::class.java, TelvedexEvents(featureSessionHolder, createTrackingManager()))
            registerEvent(SessionEvents::class.java, SessionEvents(featureSessionHolder, createTrackingManager()))
            registerEvent(ContextMenuEvents::class.java, ContextMenuEvents(createTrackingManager()))
        }
    }

    private fun initBranch() {
        // The extra call happens only outside production and always before Branch.getAutoInstance(this), which
        // runs in every build.
        if (appInfoManager.appInfo.isNotProduction()) {
            Branch.enableLogging()
        }

        Branch.getAutoInstance(this)
    }

    private fun initLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(appVisibilityListener)
    }

    private fun observeAuthState() {
        // A session kept from an earlier run is refreshed, and its SignIn state goes out to every
        // observer of the auth state (this one, the splash screen, ...).
        authenticationManager.signInExistingUser()
        // The callback runs once per emitted state, and any state besides SignIn, SignOut and
        // Failure is ignored.
        authenticationManager.onAuthState { state ->
            if (state is AuthState.SignIn) {
                val userId = state.userId
                // The instance id serves as the device id for both Leanplum and the Branch request
                // metadata.
                val deviceId = appInfoManager.appInfo.instanceId

                FirebaseAnalytics.getInstance(this).setUserId(userId)
                startLeanplum(userId, deviceId)

                // Branch gets the device id as metadata before setIdentity, and the user id after
                // it.
                Branch.getInstance().apply {
                    setRequestMetadata("\$amplitude_device_id", deviceId)
                    setIdentity(userId)
                    setRequestMetadata("\$amplitude_user_id", userId)
                }
            } else if (state is AuthState.SignOut) {
                Branch.getInstance().logout()
            } else if (state is AuthState.Failure) {
                // The tag is set right before the error so the entry is labeled with this class
                // name.
                Logging.tag(tag)
                Logging.error(state.throwable.message, state.throwable)
            }
        }
    }

    override fun getContext(): Context {
        return this
    }

    // Returns the injected AppData rather than applicationComponent, so it is usable only after
    // onCreate.
    override fun getAppComponent(): AppData {
        return appData
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    companion object {
        val tag: String = BaseApplication::class.java.simpleName

        /**
         * Casts the application context, so it throws ClassCastException if the process runs
         * another Application class.
         */
        fun getInstance(context: Context): BaseApplication {
            return context.applicationContext as BaseApplication
        }
    }
}
