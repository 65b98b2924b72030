package com.telvedex.app.android.core.tracking.network

import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.core.appinfo.model.isProduction
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.gesture.Interaction
import com.telvedex.app.android.gesture.TrackingAppInfo
import com.telvedex.app.android.gesture.TrackingEvent
import com.telvedex.app.android.gesture.TrackingUploadResponse
import com.telvedex.app.android.paging.network.ApiEndpoints

class DefaultTrackingApi(
    serviceFactory: ServiceFactory,
    appInfoManager: AppInfoProvider,
    private val authenticationManager: AuthRepository
) : EventUploader {

    /**
     * Production builds use the production endpoint and platform name. Every other build uses
     * staging.
     */
    private val baseUrl = getBaseUrl(appInfoManager)
    private val platform = getPlatform(appInfoManager)

    private val trackingService = serviceFactory.createService(LogApi::class.java, baseUrl)
    private val anonymousTrackingService = serviceFactory.createService(TrackingApi::class.java, ApiEndpoints.baseUrl)

    private fun getBaseUrl(appInfoProvider: AppInfoProvider): String {
        return when  {
            appInfoProvider.appInfo.isProduction -> "https://tracking.example/production/"
            else -> "https://tracking-staging.example/staging/"
        }
    }

    private fun getPlatform(appInfoProvider: AppInfoProvider): String {
        return when {
            appInfoProvider.appInfo.isProduction -> "android"
            else -> "android-staging"
        }
    }

    /**
     * "2.3.0-beta-145" becomes "2.3.0b" and "1.0-dev-7" becomes "1.0.dev". Suffixes are replaced
     * before the build number is stripped.
     */
    private fun normalizeVersion(version: String): String {
        return version
            .replace("-dev", ".dev")
            .replace("-beta", "b")
            .replace("-alpha", "a")
            .replace(Regex("-\\d+$"), "") // remove trailing build number
    }

    private fun Interaction.InteractionType.toParamType(): String {
        return when(this) {
            Interaction.InteractionType.ACTION -> "ui"
            // REACTION and SYSTEM share one parameter type, and only ACTION maps to "ui".
            Interaction.InteractionType.REACTION, Interaction.InteractionType.SYSTEM -> "tagParam"
        }
    }

    private fun Interaction.toParam(sessionId: Long, step: Int): EventEntity {
        return EventEntity(
            this.linkId,
            this.type.toParamType(),
            step,
            sessionId,
            this.parameters
        )
    }

    private fun TrackingEvent.toEventRequest(): LogEntity {
        return LogEntity(
            id = this.id,
            systemEntity = this.trackingAppInfo.toMetaRequest(),
            context = ContextEntity(userId),
            eventEntity = this.interaction.toParam(sessionId, step),
            timestamp = this.timestamp,
            domains = domains
        )
    }

    private fun List<TrackingEvent>.toRequest(): RequestEntity {
        return RequestEntity(
            request = this.map { it.toEventRequest() },
            completed = this.map { it.id }
        )
    }

    private fun TrackingAppInfo.toMetaRequest(): SystemEntity {
        return SystemEntity(
            deviceType = this.deviceType,
            appVersion = normalizeVersion(this.appVersion),
            osVersion = this.osVersion,
            debug = this.debug,
            anonymousId = this.instanceId,
            isStaging = this.staging,
            appCode = this.appCode,
            platform = platform,
            installOrigin = this.installOrigin
        )
    }

    /**
     * Picks the service from the sign-in state at each call. Both paths send the same request body
     * and return the failed and completed lists unchanged.
     */
    override suspend fun sendEvents(events: List<TrackingEvent>): TrackingUploadResponse {
        return if (!authenticationManager.isSignedIn) {
            trackingService.send(events.toRequest())
        } else {
            anonymousTrackingService.send(events.toRequest())
        }.let {
            TrackingUploadResponse(it.failed, it.completed)
        }
    }
}
