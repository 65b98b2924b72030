package com.telvedex.app.android.core.tracking.network;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The Continuation parameter carries the ResponseEntity back to a suspending caller.
 */
public interface TrackingApi {
        @POST("v1/users/tracking")
            Object upload(@Body RequestEntity data, Continuation<? super ResponseEntity> continuation);
    }
