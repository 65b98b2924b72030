/*
 * Wraps the suspend-based artist API in cold Flows. Each collection of observeArtists makes one
 * getArtists call and emits its result. saveArtists waits for the save call to finish before it
 * emits a single Unit. Nothing runs until a collector subscribes.
 */
package com.telvedex.app.android.feature.onboard.common.domain

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.response.OnboardingArtistResponse
import com.telvedex.app.android.extensions.emitUnit
import com.telvedex.app.android.result.ApiResult
import com.telvedex.app.android.feature.onboard.common.network.ArtistSuspendRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultOnboardingRepository(private val onboardingApi: ArtistSuspendRepository) : ArtistFlowRepository {

    override fun observeArtists(): Flow<ApiResult<OnboardingArtistResponse>> {
        return flow {
            emit(onboardingApi.getArtists())
        }
    }

    override fun saveArtists(selectedArtists: Set<Artist>): Flow<Unit> {
        return flow {
            // If the save throws, the exception reaches the collector and emitUnit is never
            // reached.
            onboardingApi.saveArtists(selectedArtists)
            emitUnit()
        }
    }
}
