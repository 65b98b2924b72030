package com.telvedex.app.android.artist.cache;

import com.telvedex.app.android.api.v1.model.response.ArtistResponse;
import com.telvedex.app.android.result.ApiResult;

import k.c0;

import kotlinx.coroutines.m3.d;

public interface CacheApi {

    public static final class CacheApiDefaults {
        // Fills in the default (empty) key when its bit is set in the mask.
        public static d clearCache$default(CacheApi cacheApi, String key, int mask, Object handler) {
            // A non-null handler marks a super call, which throws instead of reaching clearCache.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clearCache");
            }
            // Bit 1 is the first and only parameter, key. Any odd mask replaces the caller's key.
            if ((mask & 1) != 0) {
                key = "";
            }
            return cacheApi.clearCache(key);
        }
    }

    d<c0> clearCache(String key);

    d<ApiResult<ArtistResponse>> getArtistFlow(String artistId, int offset, int limit);

    d<ApiResult<ArtistResponse>> getArtistSections(String artistId, String sectionId, int offset, int limit);
}
