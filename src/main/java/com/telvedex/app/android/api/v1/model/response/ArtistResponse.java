/*
 * Carries the artist page that Gson reads: the artist, its sections under the "content" key, and
 * the paging numbers limit, offset and total, with value equality over all five fields.
 */
package com.telvedex.app.android.api.v1.model.response;

import com.google.gson.annotations.SerializedName;
import com.telvedex.app.android.api.v1.model.Artist;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistResponse {

    @SerializedName("artist")
    private Artist artist;
    @SerializedName("content")
    private SectionsResponse sectionsResponse;
    /**
     * With no constructor declared, Gson can use the default one, so a missing paging key leaves
     * its int at 0.
     */
    @SerializedName("limit")
    private int limit;
    @SerializedName("offset")
    private int offset;
    @SerializedName("total")
    private int total;

    public final Artist getArtist() {
        return this.artist;
    }

    public final SectionsResponse getSectionsResponse() {
        return this.sectionsResponse;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            matches: {
                if (other instanceof ArtistResponse) {
                    ArtistResponse response = (ArtistResponse)other;
                    // Ints are compared directly and the two objects through null-safe equals, so
                    // two responses with null artist and null sections can still be equal.
                    if (Intrinsics.areEqual(this.artist, response.artist) && Intrinsics.areEqual(this.sectionsResponse, response.sectionsResponse) && this.limit == response.limit && this.offset == response.offset && this.total == response.total) {
                        break matches;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        Artist artistValue = this.artist;
        int sectionsHash = 0;
        int artistHash = artistValue != null ? artistValue.hashCode() : 0;

        SectionsResponse sections = this.sectionsResponse;
        if (sections != null) {
            sectionsHash = sections.hashCode();
        }

        // The usual 31-multiplier chain in field order: null artist and sections, limit 20, offset
        // 0 and total 0 give 20 * 31 * 31 = 19220.
        return (((artistHash * 31 + sectionsHash) * 31 + this.limit) * 31 + this.offset) * 31 + this.total;
    }

    @Override
    public String toString() {
        return "ArtistResponse(artist=" + this.artist + ", sectionsResponse=" + this.sectionsResponse + ", limit=" + this.limit + ", offset=" + this.offset + ", total=" + this.total + ")";
    }
}
