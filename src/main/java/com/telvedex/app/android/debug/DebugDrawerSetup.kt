package com.telvedex.app.android.debug

import android.app.Activity
import android.content.Context
import com.telvedex.app.android.appinfo.model.AppInfo
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.config.KeyValueStore
import com.telvedex.app.android.core.features.FeaturesDebugDrawerModule
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity
import com.telvedex.app.android.paging.network.NetworkModule
import io.palaima.debugdrawer.logs.LogsModule
import io.palaima.debugdrawer.network.quality.NetworkQualityModule
import okhttp3.OkHttpClient

object DebugDrawerSetup {

    /**
     * Adds the two interceptors to the given builder in this order.
     */
    fun addDebugInterceptors(builder: OkHttpClient.Builder, context: Context) {
        builder.a(LogsModule.chuckInterceptor(context))
        builder.a(NetworkQualityModule.interceptor(context))
    }

    fun createDebugDrawer(
        activity: Activity,
        appData: AppData,
        appInfo: AppInfo,
        api: NetworkModule,
        configRepository: KeyValueStore
    ): io.palaima.debugdrawer.a {
        // The activity is cast with as?, so AppDataDebugModule receives null for activities that
        // are not a BaseActivity.
        val allModules = listOf<io.palaima.debugdrawer.base.b>(
            io.palaima.debugdrawer.commons.a(),
            io.palaima.debugdrawer.commons.b(),
            LogsModule(),
            TutorialDebugModule(appData.tutorialManager, appData.telvedexInteractor, appData.playerInteractor),
            TrackingDebugModule(appData.trackingManager),
            FeaturesDebugDrawerModule(),
            AppDataDebugModule(appData, activity as? BaseActivity),
            OnboardingDebugModule(configRepository),
            DebugDrawerModule(),
            NetworkQualityModule(activity),
            io.palaima.debugdrawer.okhttp3.a(api.okHttpClient),
            io.palaima.debugdrawer.glide.a(com.bumptech.glide.Glide.get(activity)),
            io.palaima.debugdrawer.commons.c(),
            io.palaima.debugdrawer.scalpel.a(activity)
        )

        // Filter out DebugDrawerModule if not in debug mode
        val filteredModules = allModules.filter { module ->
            !(!appInfo.isDebug && module is DebugDrawerModule)
        }

        // Only DebugDrawerModule is dropped when appInfo.isDebug is false. Every other module is
        // always passed to the builder, in list order.
        return io.palaima.debugdrawer.a.a_2(activity).b(*filteredModules.toTypedArray()).a()
    }
}
