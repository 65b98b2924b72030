package com.telvedex.app.android.feature.telvedex.repository;

import com.telvedex.app.android.api.v1.model.Telvedex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Endpoints under /v1/moodagents. delete and update address one record through the {id} path
 * segment, and create sends the whole Telvedex as the body.
 */
public interface TelvedexService {

    @retrofit2.http.DELETE("/v1/moodagents/{id}")
    Object delete(@Path("id") String id, Continuation<? super Response<Unit>> continuation);

    @POST("/v1/moodagents")
    Object create(@Body Telvedex telvedex, Continuation<? super Telvedex> continuation);

    @PUT("/v1/moodagents/{id}")
    Object update(@Path("id") String id, @Body Telvedex telvedex, Continuation<? super Response<Unit>> continuation);
}
