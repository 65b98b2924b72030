/*
 * Retrofit interface over a single endpoint path: POST sends the artist set as the JSON request
 * body, and GET fetches the onboarding artist response, both as suspend calls.
 */
package com.telvedex.app.android.feature.onboard.common.network;

import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.response.OnboardingArtistResponse;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface OnboardingArtistApi {

  @POST(value = "/v1/onboarding/artists")
  Object saveArtists(@Body Set<Artist> artists, Continuation<? super Response<Unit>> continuation);

  @GET(value = "/v1/onboarding/artists")
  Object getArtists(Continuation<? super Response<OnboardingArtistResponse>> continuation);
}
