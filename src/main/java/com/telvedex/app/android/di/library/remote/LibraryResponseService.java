package com.telvedex.app.android.di.library.remote;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;

import retrofit2.s;
import retrofit2.z.t;

/**
 * Uses the same endpoint and parameters as LibraryService, but the body comes back wrapped in
 * retrofit2.s rather than bare.
 */
public interface LibraryResponseService {
   @retrofit2.z.f_2("/v1/me/library")
   Object fetchLibraryResponse(@t("offset") int offset, @t("limit") int limit, @t("sectionIds") String sectionIds, k.g0.d<? super s<SectionsResponse>> continuation);
}
