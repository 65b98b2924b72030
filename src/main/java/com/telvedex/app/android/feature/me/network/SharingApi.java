/*
 * Retrofit declaration of the share endpoints: a paged read of shared items and a delete of one
 * share by id, both as suspend calls that take a Continuation. DefaultShareApi fills in the Kotlin
 * default for the section type before delegating to the interface method.
 */
package com.telvedex.app.android.feature.me.network;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface SharingApi {

    final class DefaultShareApi {
        // Applies Kotlin default arguments: bit 4 of the mask means sharedSectionType was left out
        public static Object getSharedItems(SharingApi sharingApi, int offset, int limit, String sharedSectionType, Continuation continuation, int mask, Object superCall) {
            // A non-null superCall is rejected below; with mask 4 the section type becomes
            // "default" whatever was passed, and with mask 0 the caller's value goes through
            // unchanged.
            if (superCall == null) {
                if ((mask & 4) != 0) {
                    sharedSectionType = "default";
                }
                return sharingApi.getSharedItems(offset, limit, sharedSectionType, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSharedItems");
        }
    }

    /**
     * Wrapping the body in Response leaves status handling to the caller; offset and limit are
     * sent as query parameters.
     */
    @GET("/v1/share/shareditems")
    Object getSharedItems(@Query("offset") int offset, @Query("limit") int limit, @Query("sharedSectionType") String sharedSectionType, Continuation<? super Response<SectionsResponse>> continuation);

    @retrofit2.http.DELETE("/v1/share/unshare/{id}")
    Object unshareItem(@Path("id") String id, Continuation<? super Unit> continuation);
}
