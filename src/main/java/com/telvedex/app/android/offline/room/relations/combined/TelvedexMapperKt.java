/*
 * Converts stored telvedex records into API Telvedex objects. toMoodagents walks the input and
 * hands each element to toTelvedex. toTelvedex copies the OfflineTelvedex fields into the Telvedex
 * constructor and then copies the offline download state with setters. Only getTelvedex is read
 * from each input, so the associated playlist never reaches the result.
 */
package com.telvedex.app.android.offline.room.relations.combined;

import com.telvedex.app.android.api.v1.model.Telvedex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TelvedexMapperKt {

    /**
     * Copies only the stored telvedex's fields into a new API Telvedex; the playlist part is not
     * read here.
     */
    public static final Telvedex toTelvedex(TelvedexWithPlaylist telvedexWithPlaylist) {
        // Throws before any getter runs when the receiver is null.
        Intrinsics.checkNotNullParameter(telvedexWithPlaylist, "$this$toTelvedex");
        // The ninth constructor argument is the literal null rather than a stored value, so every
        // Telvedex built here gets null for that argument whatever is stored.
        Telvedex telvedex = new Telvedex(telvedexWithPlaylist.getTelvedex().getTelvedexId(), telvedexWithPlaylist.getTelvedex().getUserLikeString(), telvedexWithPlaylist.getTelvedex().getLikeCount(), telvedexWithPlaylist.getTelvedex().getTypeString(), telvedexWithPlaylist.getTelvedex().getMood(), telvedexWithPlaylist.getTelvedex().getVisualSliders(), telvedexWithPlaylist.getTelvedex().getFlavorDescription(), telvedexWithPlaylist.getTelvedex().getTitle(), null, telvedexWithPlaylist.getTelvedex().getDescription(), telvedexWithPlaylist.getTelvedex().getFollowerCount(), telvedexWithPlaylist.getTelvedex().getCoverUrl(), telvedexWithPlaylist.getTelvedex().getFlavor(), telvedexWithPlaylist.getTelvedex().getCreatedBy(), telvedexWithPlaylist.getTelvedex().getCreatedDate(), telvedexWithPlaylist.getTelvedex().getPrivacyString(), telvedexWithPlaylist.getTelvedex().getQuickMood(), telvedexWithPlaylist.getTelvedex().getGeneratedPlaylist(),
                telvedexWithPlaylist.getTelvedex().getRawDbId());
        // Downloading flag, offline availability and local cover path are copied after
        // construction because the constructor call does not take them.
        telvedex.setDownloading(telvedexWithPlaylist.getTelvedex().isDownloading());
        telvedex.setAvailableOffline(telvedexWithPlaylist.getTelvedex().isAvailableOffline());
        telvedex.setLocalCoverArtPath(telvedexWithPlaylist.getTelvedex().getLocalCoverArtPath());
        return telvedex;
    }

    /**
     * Returns a new list in input order, one Telvedex per element; an empty input gives an empty
     * list.
     */
    public static final List<Telvedex> toMoodagents(List<TelvedexWithPlaylist> moodagentsWithPlaylists) {
        Intrinsics.checkNotNullParameter(moodagentsWithPlaylists, "$this$toMoodagents");
        List<Telvedex> moodagents = new ArrayList<>();
        Iterator<TelvedexWithPlaylist> iterator = moodagentsWithPlaylists.iterator();

        // A null element makes toTelvedex throw, which abandons the partly built list.
        while(iterator.hasNext()) {
            TelvedexWithPlaylist item = iterator.next();
            Telvedex telvedex = toTelvedex(item);
            moodagents.add(telvedex);
        }

        return moodagents;
    }
}
