package com.telvedex.app.android.core.tracking.network;

import k.g0.Continuation;
import retrofit2.z.Headers;
import retrofit2.z.a;
import retrofit2.z.o;

public interface LogApi {
        /**
         * Sends X-Public: true on every log call. TrackingApi sends no such header.
         */
        @Headers("X-Public: true")
        @o("clientlog")
            Object log(@a RequestEntity data,  Continuation<? super ResponseEntity> continuation);
    }
