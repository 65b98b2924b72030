package com.telvedex.app.android.feature.telvedex.repository;

import com.telvedex.app.android.api.v1.model.Telvedex;

import k.Unit;
import k.g0.Continuation;

import retrofit2.Response;
import retrofit2.z.Body;
import retrofit2.z.Path;
import retrofit2.z.o;
import retrofit2.z.p;

/**
 * Endpoints under /v1/moodagents. delete and update address one record through the {id} path
 * segment, and create sends the whole Telvedex as the body.
 */
public interface TelvedexService {

    @retrofit2.z.b("/v1/moodagents/{id}")
    Object delete(@Path("id") String id, Continuation<? super Response<Unit>> continuation);

    @o("/v1/moodagents")
    Object create(@Body Telvedex telvedex, Continuation<? super Telvedex> continuation);

    @p("/v1/moodagents/{id}")
    Object update(@Path("id") String id, @Body Telvedex telvedex, Continuation<? super Response<Unit>> continuation);
}
