/*
 * Looks up the section of an artist state whose model id equals the item's featured playlist
 * section id. Only ItemsUpdate states are searched; any other state, or no match, returns null,
 * and when several sections share the id the first in iteration order wins.
 */
package com.telvedex.app.android.feature.artist.domain;

import com.telvedex.app.android.result.SectionResult;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedSectionKt {
    public static final SectionResult getFeaturedSection(ArtistItemsState state) {
        return findFeaturedSection(state);
    }

    private static final SectionResult findFeaturedSection(ArtistItemsState artistItemsState) {
        SectionResult sectionResult = null;
        if (artistItemsState instanceof ArtistItemsState.ItemsUpdate) {
            ArtistItemsState.ItemsUpdate itemsUpdate = (ArtistItemsState.ItemsUpdate) artistItemsState;
            String featuredPlaylistSectionId = itemsUpdate.getItem().getFeaturedPlaylistSectionId();
            Iterator<SectionResult> it = itemsUpdate.getSections().iterator();
            while (it.hasNext()) {
                SectionResult candidate = it.next();
                // areEqual treats two nulls as equal, so a null featured id matches a section
                // whose model id is also null.
                if (Intrinsics.areEqual(candidate.getModel().getId(), featuredPlaylistSectionId)) {
                    sectionResult = candidate;
                    break;
                }
            }
        }
        return sectionResult;
    }
}
