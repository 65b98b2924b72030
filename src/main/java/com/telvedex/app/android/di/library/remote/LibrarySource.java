/*
 * Fetches one page of library sections, optionally filtered by section ids, delivering the
 * response through a continuation.
 */
package com.telvedex.app.android.di.library.remote;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;

import java.util.Set;

public interface LibrarySource {
   Object fetchSections(int offset, int limit, Set<String> sectionIds, kotlin.coroutines.Continuation<? super SectionsResponse> continuation);
}
