/*
 * Declares a stream-based contract over the onboarding artist data. Saving a set of Artist values
 * and observing an OnboardingArtistResponse wrapped in ApiResult are each exposed as a coroutine
 * Flow.
 */
package com.telvedex.app.android.feature.onboard.common.domain;

import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.response.OnboardingArtistResponse;

import java.util.Set;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import com.telvedex.app.android.result.ApiResult;

public interface ArtistFlowRepository {

  Flow<Unit> saveArtists(Set<Artist> artists);

  Flow<ApiResult<OnboardingArtistResponse>> observeArtists();
}
