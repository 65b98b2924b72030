/*
 * Loads pages of one library section, keeping only the latest network call so that cancel() or a
 * new page request stops the previous one. loadPage asks the repository's auth repository for this
 * section's page, stores the call, and maps its result stream into paginated content.
 */
package com.telvedex.app.android.di.library.remote;

import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.resource.NetworkBoundResource;
import com.telvedex.app.android.model.PaginatedContent;
import com.telvedex.app.android.pagination.PaginatedContentLoader;
import com.telvedex.app.android.browse.Repositories;

public final class LibrarySectionRequest implements PaginatedContentLoader {
   /**
    * Null until the first loadPage, so cancel() does nothing before then.
    */
   private NetworkBoundResource<?> currentCall;
   private final String sectionId;

   public LibrarySectionRequest(String sectionId) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionId, "sectionId");
      this.sectionId = sectionId;
   }

   @Override
   public void cancel() {
      NetworkBoundResource<?> call = this.currentCall;
      if (call != null) {
         call.cancel();
      }
   }

   @Override
   public EventLiveData<Resource<PaginatedContent>> loadPage(Repositories repositoryManager, int offset, int limit) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repositoryManager, "repositoryManager");
      // Stops any earlier call before replacing it, because currentCall only remembers the latest
      // one.
      this.cancel();
      NetworkBoundResource<SectionsResponse> call = repositoryManager.getAuthRepository().getSections(this.sectionId, offset, limit);
      this.currentCall = call;
      return call.getResultLiveData().map(SectionContentMapper.INSTANCE);
   }
}
