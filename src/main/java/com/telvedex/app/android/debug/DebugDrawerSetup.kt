/*
 * Wires debug tooling into the app: OkHttp interceptors for the logs and network-quality modules,
 * and a debug drawer for an activity. createDebugDrawer fills a fixed list of modules from
 * AppData, the key-value store and the NetworkModule's OkHttp client. It drops DebugDrawerModule
 * unless appInfo.isDebug is true, and returns the built drawer.
 */
package com.telvedex.app.android.debug

import android.app.Activity
import android.content.Context
import com.telvedex.app.android.appinfo.model.AppInfo
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.config.KeyValueStore
import com.telvedex.app.android.core.features.FeaturesDebugDrawerModule
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity
import com.telvedex.app.android.paging.network.NetworkModule
import com.bumptech.glide.Glide
import io.palaima.debugdrawer.DebugDrawer
import io.palaima.debugdrawer.base.DebugModuleAdapter
import io.palaima.debugdrawer.commons.BuildModule
import io.palaima.debugdrawer.commons.DeviceModule
import io.palaima.debugdrawer.glide.GlideModule
import io.palaima.debugdrawer.logs.LogsModule
import io.palaima.debugdrawer.network.quality.NetworkQualityModule
import io.palaima.debugdrawer.okhttp3.OkHttp3Module
import io.palaima.debugdrawer.scalpel.ScalpelModule
import okhttp3.OkHttpClient

object DebugDrawerSetup {

    /**
     * Interceptors are added to the builder, so this must run before build(). OkHttp runs
     * application interceptors in the order they were added, so the logs interceptor comes first.
     */
    fun addDebugInterceptors(builder: OkHttpClient.Builder, context: Context) {
        builder.addInterceptor(LogsModule.chuckInterceptor(context))
        builder.addInterceptor(NetworkQualityModule.interceptor(context))
    }

    fun createDebugDrawer(
        activity: Activity,
        appData: AppData,
        appInfo: AppInfo,
        api: NetworkModule,
        configRepository: KeyValueStore
    ): DebugDrawer {
        // Modules go to the builder in this order. AppDataDebugModule gets null when the activity
        // is not a BaseActivity. The library's NetworkModule is written fully qualified because
        // the imported NetworkModule is the app's own class.
        val allModules = listOf<DebugModuleAdapter>(
            BuildModule(),
            DeviceModule(),
            LogsModule(),
            TutorialDebugModule(appData.tutorialManager, appData.telvedexInteractor, appData.playerInteractor),
            TrackingDebugModule(appData.trackingManager),
            FeaturesDebugDrawerModule(),
            AppDataDebugModule(appData, activity as? BaseActivity),
            OnboardingDebugModule(configRepository),
            DebugDrawerModule(),
            NetworkQualityModule(activity),
            OkHttp3Module(api.okHttpClient),
            GlideModule(Glide.get(activity)),
            io.palaima.debugdrawer.commons.NetworkModule(),
            ScalpelModule(activity)
        )

        // Filter out DebugDrawerModule if not in debug mode
        val filteredModules = allModules.filter { module ->
            !(!appInfo.isDebug && module is DebugDrawerModule)
        }

        // The spread operator passes the filtered list as the builder's vararg modules.
        return DebugDrawer.Builder(activity).modules(*filteredModules.toTypedArray()).build()
    }
}
