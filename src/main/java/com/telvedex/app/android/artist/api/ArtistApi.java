/*
 * Declares the artist lookup contract as coroutine-style methods that take a Continuation and
 * return Object, with the outcome carried as an ApiResult wrapping an ArtistResponse. The nested
 * defaults helper lets a caller omit the section set: it substitutes an empty set and forwards to
 * getArtist on the same instance.
 */
package com.telvedex.app.android.artist.api;

import com.telvedex.app.android.api.v1.model.response.ArtistResponse;
import com.telvedex.app.android.result.ApiResult;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

public interface ArtistApi {

    public static final class ArtistApiDefaults {
        // Fills in the default (empty) section set when its bit is set in the mask.
        public static Object getArtist$default(ArtistApi artistApi, String artistId, int offset, int limit, Set sectionIds, Continuation continuation, int mask, Object handler) {
            // A non-null handler is rejected outright, so this helper only ever forwards to the
            // receiver's own getArtist.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArtist");
            }
            // Bit 8 flags sectionIds alone; for example, a mask of 8 replaces sectionIds while
            // artistId, offset and limit pass through unchanged.
            if ((mask & 8) != 0) {
                sectionIds = SetsKt.emptySet();
            }
            return artistApi.getArtist(artistId, offset, limit, sectionIds, continuation);
        }
    }

    Object getArtist(String artistId, int offset, int limit, Set<String> sectionIds, Continuation<? super ApiResult<ArtistResponse>> continuation);

    Object getArtistSections(String artistId, String sectionId, int offset, int limit, Continuation<? super ApiResult<ArtistResponse>> continuation);
}
