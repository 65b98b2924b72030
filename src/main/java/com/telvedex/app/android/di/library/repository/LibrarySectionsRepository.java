package com.telvedex.app.android.di.library.repository;

import com.telvedex.app.android.api.v1.model.response.Section;

import java.util.List;
import java.util.Set;

public interface LibrarySectionsRepository {
   /**
    * forceRefresh travels with the page window, and the continuation yields the sections wrapped
    * in kotlinx.coroutines.flow.Flow.
    */
   Object fetchSections(int offset, int limit, Set<String> sectionIds, boolean forceRefresh, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends List<Section>>> continuation);
}
