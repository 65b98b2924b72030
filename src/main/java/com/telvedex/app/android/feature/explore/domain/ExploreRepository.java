/*
 * Declares the explore data source. It offers a flow emitting Unit values and a paged section
 * fetch that returns ApiResults as a flow. The DefaultImpls helper fills in omitted fetch
 * arguments.
 */
package com.telvedex.app.android.feature.explore.domain;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.result.ApiResult;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ExploreRepository {
    // Loads the companion when the interface is initialised
    Companion COMPANION = Companion.INSTANCE;

    Flow<Unit> observeExplore();
    Flow<ApiResult<SectionsResponse>> getExplore(@NotNull Set<String> sectionIds, int offset, int limit);

    final class DefaultImpls {
        // Substitutes the default argument for every bit set in mask
        public static Flow<ApiResult<SectionsResponse>> getExplore$default(ExploreRepository repository, Set<String> sectionIds, int offset, int limit, int mask, Object superMarker) {
            // A non-null marker is rejected before any argument is substituted.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getExplore");
            }
            // Bit 1 defaults sectionIds to an empty set, bit 2 sets offset to 0 and bit 4 sets
            // limit to 20. A mask of 6 keeps the given ids and fetches offset 0 with limit 20.
            return repository.getExplore((mask & 1) != 0 ? SetsKt.emptySet() : sectionIds, (mask & 2) != 0 ? 0 : offset, (mask & 4) != 0 ? 20 : limit);
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
