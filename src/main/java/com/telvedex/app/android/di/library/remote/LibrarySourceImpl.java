/*
 * Implements LibrarySource on a Retrofit LibraryService that is created once, in the constructor,
 * against the base URL from ApiEndpoints. Each fetch turns the id set into the sectionIds query
 * string and forwards offset, limit and continuation unchanged.
 */
package com.telvedex.app.android.di.library.remote;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.paging.network.ApiEndpoints;

import java.util.Set;

public final class LibrarySourceImpl implements LibrarySource {
   private final LibraryService service;

   public LibrarySourceImpl(ServiceFactory serviceFactory) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
      this.service = serviceFactory.createService(LibraryService.class, ApiEndpoints.getBaseUrl());
   }

   @Override
   public Object fetchSections(int offset, int limit, Set<String> sectionIds, kotlin.coroutines.Continuation<? super SectionsResponse> continuation) {
      // No ids means no section filter; otherwise they are sent comma-separated
      String joinedIds;
      if (sectionIds == null || sectionIds.isEmpty()) {
         joinedIds = null;
      } else {
         // For ids {"a","b"} this yields "a,b"; the limit of -1 turns off truncation, so every id
         // is sent.
         joinedIds = kotlin.collections.CollectionsKt.joinToString(sectionIds, ",", "", "", -1, "...", null);
      }

      return this.service.fetchLibrary(offset, limit, joinedIds, continuation);
   }
}
