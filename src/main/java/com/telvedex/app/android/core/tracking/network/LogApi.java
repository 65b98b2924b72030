/*
 * Retrofit suspend call that posts a RequestEntity to clientlog under the base URL, with the
 * header X-Public: true.
 */
package com.telvedex.app.android.core.tracking.network;

import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LogApi {
        @Headers("X-Public: true")
        @POST("clientlog")
            Object log(@Body RequestEntity data,  Continuation<? super ResponseEntity> continuation);
    }
