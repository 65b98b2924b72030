/*
 * Declares the artist save and fetch contract as Kotlin suspend functions seen from Java. Each
 * method takes a Continuation and returns either its result or the coroutine suspension marker.
 */
package com.telvedex.app.android.feature.onboard.common.network;

import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.response.OnboardingArtistResponse;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.telvedex.app.android.result.ApiResult;

public interface ArtistSuspendRepository {

  Object saveArtists(Set<Artist> artists, Continuation<? super Unit> continuation);

  Object getArtists(Continuation<? super ApiResult<OnboardingArtistResponse>> continuation);
}
