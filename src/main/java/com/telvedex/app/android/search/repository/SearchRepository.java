/*
 * Declares a search that emits ApiResult values as a Flow, and a static helper that fills in
 * defaults for omitted trailing arguments.
 */
package com.telvedex.app.android.search.repository;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.result.ApiResult;
import com.telvedex.app.android.search.model.ItemType;

import java.util.Set;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public interface SearchRepository {
    Flow<ApiResult<SectionsResponse>> search(String query, Set<? extends ItemType> types, int offset, int limit, Set<String> sectionIds);

    final class DefaultImpls {
        /**
         * Bits of mask mark omitted arguments: 8 for limit, which defaults to 0, and 16 for
         * sectionIds, which defaults to an empty set, so mask 24 omits both. A non-null superCall
         * is rejected with UnsupportedOperationException.
         */
        public static Flow search$default(SearchRepository searchRepository, String query, Set types, int offset, int limit, Set sectionIds, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 8) != 0) {
                    limit = 0;
                }
                if ((mask & 16) != 0) {
                    sectionIds = SetsKt.emptySet();
                }
                return searchRepository.search(query, types, offset, limit, sectionIds);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: search");
        }
    }
}
