/*
 * Declares a Retrofit suspending call that fetches one release by id, delivering the result
 * through the continuation.
 */
package com.telvedex.app.android.feature.release.data;

import com.telvedex.app.android.api.v1.model.Release;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ReleaseApi {
    /**
     * The id fills the path segment, and the leading slash makes the path start at the base URL's
     * host root.
     */
    @GET("/v1/browse/release/{id}")
    Object fetchRelease(@Path("id") String id, Continuation<? super Release> continuation);
}
