package com.telvedex.app.android.core.tracking.network;

import k.g0.Continuation;
import retrofit2.z.a;
import retrofit2.z.o;

/**
 * The Continuation parameter carries the ResponseEntity back to a suspending caller.
 */
public interface TrackingApi {
        @o("v1/users/tracking")
            Object upload(@a RequestEntity data, Continuation<? super ResponseEntity> continuation);
    }
