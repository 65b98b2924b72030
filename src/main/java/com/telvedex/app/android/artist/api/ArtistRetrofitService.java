package com.telvedex.app.android.artist.api;

import com.telvedex.app.android.api.v1.model.response.ArtistResponse;

import k.g0.d;

import retrofit2.s;
import retrofit2.z.f_2;
import retrofit2.z.t;

public interface ArtistRetrofitService {
    /**
     * The {id} path segment is filled from id. sectionIds goes out as a single query string, not a
     * set.
     */
    @f_2("/v1/browse/artist/{id}")
    Object getArtist(@retrofit2.z.s("id") String id, @t("offset") int offset, @t("limit") int limit, @t("sectionIds") String sectionIds, d<? super s<ArtistResponse>> continuation);
}
