/*
 * Declares a suspend-style fetch of one page of library sections, delivering the response wrapped
 * in ApiResult through the continuation.
 */
package com.telvedex.app.android.di.library.remote;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.result.ApiResult;

import java.util.Set;

public interface LibraryResultSource {
   Object fetchSectionsResult(int offset, int limit, Set<String> sectionIds, kotlin.coroutines.Continuation<? super ApiResult<SectionsResponse>> continuation);
}
