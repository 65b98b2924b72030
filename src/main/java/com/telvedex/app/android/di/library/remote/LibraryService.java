package com.telvedex.app.android.di.library.remote;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;

import retrofit2.z.t;

public interface LibraryService {
   /**
    * Uses the same path and parameters as LibraryResponseService; only the result type differs.
    */
   @retrofit2.z.f_2("/v1/me/library")
   Object fetchLibrary(@t("offset") int offset, @t("limit") int limit, @t("sectionIds") String sectionIds, k.g0.d<? super SectionsResponse> continuation);
}
