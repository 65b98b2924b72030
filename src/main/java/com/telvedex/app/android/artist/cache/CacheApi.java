/*
 * Declares a flow-based artist cache. Lookups by artist and by section return Flows of
 * ApiResult-wrapped ArtistResponse values, and clearCache returns a Flow of Unit for a key. The
 * nested defaults helper supplies an empty key when the mask's lowest bit is set.
 */
package com.telvedex.app.android.artist.cache;

import com.telvedex.app.android.api.v1.model.response.ArtistResponse;
import com.telvedex.app.android.result.ApiResult;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface CacheApi {

    public static final class CacheApiDefaults {
        // Fills in the default (empty) key when its bit is set in the mask.
        public static Flow clearCache$default(CacheApi cacheApi, String key, int mask, Object handler) {
            // Passing a handler always throws; otherwise the call goes to the receiver's own
            // clearCache.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clearCache");
            }
            if ((mask & 1) != 0) {
                key = "";
            }
            return cacheApi.clearCache(key);
        }
    }

    Flow<Unit> clearCache(String key);

    Flow<ApiResult<ArtistResponse>> getArtistFlow(String artistId, int offset, int limit);

    Flow<ApiResult<ArtistResponse>> getArtistSections(String artistId, String sectionId, int offset, int limit);
}
