/*
 * Contract for loading one page of content at a given offset and limit through Repositories as
 * observable Resource events, plus a cancel call.
 */
package com.telvedex.app.android.pagination;

import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.model.PaginatedContent;

public interface PaginatedContentLoader {
   void cancel();

   EventLiveData<Resource<PaginatedContent>> loadPage(Repositories repositoryManager, int offset, int limit);
}
