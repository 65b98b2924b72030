/*
 * Uploads batches of tracking events, converting each TrackingEvent into the request entities the
 * tracking endpoints expect. The app info's production flag is read once at construction. It picks
 * the anonymous tracking host and the platform string stamped into every event's system data.
 * upload sends a signed-out user's batch through the anonymous LogApi service and a signed-in
 * user's batch through the TrackingApi service at the shared API base URL. It then maps the
 * reply's failed and completed values into a TrackingUploadResponse.
 */
package com.telvedex.app.android.core.tracking.network

import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.appinfo.model.AppInfoKt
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

    private val baseUrl = getBaseUrl(appInfoManager)
    private val platform = getPlatform(appInfoManager)

    /**
     * Used only while the user is signed out; the signed-in service below ignores baseUrl and uses
     * the shared API base URL instead.
     */
    private val anonymousTrackingService = serviceFactory.createService(LogApi::class.java, baseUrl)
    private val trackingService = serviceFactory.createService(TrackingApi::class.java, ApiEndpoints.getBaseUrl())

    private fun getBaseUrl(appInfoProvider: AppInfoProvider): String {
        return when  {
            AppInfoKt.isProduction(appInfoProvider.appInfo) -> ApiEndpoints.onSetHost("https://tracking.example/production/")
            else -> ApiEndpoints.onSetHost("https://tracking-staging.example/staging/")
        }
    }

    private fun getPlatform(appInfoProvider: AppInfoProvider): String {
        return when {
            AppInfoKt.isProduction(appInfoProvider.appInfo) -> "android"
            else -> "android-staging"
        }
    }

    /**
     * The suffix replacements run before the trailing build number is stripped, so "2.3.0-beta-45"
     * becomes "2.3.0b-45" and then "2.3.0b", and "1.0-dev-7" becomes "1.0.dev".
     */
    private fun normalizeVersion(version: String): String {
        return version
            .replace("-dev", ".dev")
            .replace("-beta", "b")
            .replace("-alpha", "a")
            .replace(Regex("-\\d+$"), "") // remove trailing build number
    }

    /**
     * User actions map to "ui", while reaction and system interactions share "tagParam".
     */
    private fun Interaction.InteractionType.toParamType(): String {
        return when(this) {
            Interaction.InteractionType.ACTION -> "ui"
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
            this.id,
            this.trackingAppInfo.toMetaRequest(),
            ContextEntity(userId),
            this.interaction.toParam(sessionId, step),
            this.timestamp,
            domains
        )
    }

    /**
     * The request carries the converted events together with a list of their ids, both in the
     * order of the input batch.
     */
    private fun List<TrackingEvent>.toRequest(): RequestEntity {
        return RequestEntity(
            this.map { it.toEventRequest() },
            this.map { it.id }
        )
    }

    private fun TrackingAppInfo.toMetaRequest(): SystemEntity {
        return SystemEntity(
            this.deviceType,
            normalizeVersion(this.appVersion),
            this.osVersion,
            this.isDebug,
            this.instanceId,
            this.isStaging,
            this.appCode,
            platform,
            this.installOrigin
        )
    }

    /**
     * Sign-in state is read on every call, so each batch goes to the service matching the state at
     * upload time.
     */
    override suspend fun upload(events: List<TrackingEvent>): TrackingUploadResponse {
        return if (!authenticationManager.isSignedIn) {
            anonymousTrackingService.log(events.toRequest())
        } else {
            trackingService.upload(events.toRequest())
        }.let {
            TrackingUploadResponse(it.failed, it.completed)
        }
    }
}
