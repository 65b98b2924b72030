/*
 * Retrofit interface that POSTs a JSON body to the library path and suspends until the response
 * body arrives.
 */
package com.telvedex.app.android.love.api;

import com.google.gson.JsonElement;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoveService {

    @POST("/v1/me/library")
    Object postLike(@Body JsonElement body, Continuation<? super ResponseBody> continuation);

}
