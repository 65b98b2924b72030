/*
 * Resolves cover art and tracks for three playable collection types: Release, Playlist and
 * Telvedex. Each method branches per type, and any other type falls back to a logged default.
 * coverArtDrawable chooses a path with coverArtPath, loads it through Glide when it is non-empty,
 * and otherwise uses a type-specific placeholder. coverArtPath prefers the local file for offline
 * collections, while coverUrl always gives the remote URL or an empty string. tracks reaches a
 * Telvedex's tracks through its generated playlist.
 */
package com.telvedex.app.android.extensions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.logging.Logging;
import com.telvedex.app.android.core.util.GlideImageLoader;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Playable collections extensions
 */
public final class PlayableCollectionKt {

    /**
     * Unlike the artist version, this adds no style transform. The caller's block is the only
     * request configuration.
     */
    public static final EventLiveData<Drawable> coverArtDrawable(final PlayableCollection playableCollection, final Context context, final Function1<? super RequestBuilder<Drawable>, Unit> block) {
        Intrinsics.checkNotNullParameter(playableCollection, "$this$coverArtAsLiveDataDrawable");
        Intrinsics.checkNotNullParameter(context, "context");
        final String coverArt = coverArtPath(playableCollection);
        // n is 1 for a null or zero-length path, which sends control to the placeholder branches.
        // A non-empty path, whether local or remote, gives 0 and is loaded through Glide.
        final int n = (coverArt == null || coverArt.length() == 0) ? 1 : 0;
        EventLiveData<Drawable> eventLiveData;
        if (n == 0) {
            eventLiveData = GlideImageLoader.INSTANCE.loadUrlDrawable(context, coverArtPath(playableCollection), block, null);
        }
        else if (playableCollection instanceof Release) {
            // Release and Playlist share the playlist placeholder; only Telvedex uses its own
            // cover placeholder.
            eventLiveData = ((Release)playableCollection).getDefaultDrawable(context, R.drawable.ic_playlist_cover, (Function1)block);
        }
        else if (playableCollection instanceof Playlist) {
            eventLiveData = ((Playlist)playableCollection).getDefaultDrawable(context, R.drawable.ic_playlist_cover, (Function1)block);
        }
        else if (playableCollection instanceof Telvedex) {
            eventLiveData = ((Telvedex)playableCollection).getDefaultDrawable(context, R.drawable.ic_telvedex_cover, (Function1)block);
        }
        else {
            // An unknown subtype is logged as an error and gets a new EventLiveData with nothing
            // loaded into it, so no exception is thrown.
            final Logging.Logger logger = Logging.Companion;
            logger.tag(PlayableCollection.CREATOR.logTag());
            logger.error("Tried to retrieve coverArtAsLiveDataDrawable for unknown PlayableCollection type");
            eventLiveData = new EventLiveData<Drawable>();
        }
        return eventLiveData;
    }

    public static final String coverArtPath(final PlayableCollection playableCollection) {
        Intrinsics.checkNotNullParameter(playableCollection, "$this$coverArt");
        // For Release, Playlist and Telvedex, offline availability picks the local cover path
        // over the remote URL. Any other type gives null.
        return (playableCollection instanceof Release) ? (playableCollection.isAvailableOffline() ? playableCollection.getLocalCoverArtPath() : ((Release)playableCollection).getCoverUrl()) : ((playableCollection instanceof Playlist) ? (playableCollection.isAvailableOffline() ? playableCollection.getLocalCoverArtPath() : ((Playlist)playableCollection).getCoverUrl()) : ((playableCollection instanceof Telvedex) ? (playableCollection.isAvailableOffline() ? playableCollection.getLocalCoverArtPath() : ((Telvedex)playableCollection).getCoverUrl()) : null));
    }

    public static final String coverUrl(final PlayableCollection playableCollection) {
        Intrinsics.checkNotNullParameter(playableCollection, "$this$coverUrl");
        // The empty string is the fallback both for unknown types and for a known type whose cover
        // URL is null, so the result is never null.
        final String s = "";
        final String s2;
        if (playableCollection instanceof Release) {
            s2 = ((Release)playableCollection).getCoverUrl();
        }
        else if (playableCollection instanceof Playlist) {
            s2 = ((Playlist)playableCollection).getCoverUrl();
        }
        else if (!(playableCollection instanceof Telvedex)) {
            // Unknown types log a warning here, where the other two methods log an error, and the
            // empty string is returned at once.
            final Logging.Logger logger = Logging.Companion;
            logger.tag(PlayableCollection.CREATOR.logTag());
            logger.warn("playableCollection has unknown type");
            s2 = s;
            return (s2 != null) ? s2 : s;
        }
        else {
            s2 = ((Telvedex)playableCollection).getCoverUrl();
        }
        // Example: a Playlist with no cover URL leaves s2 null, so the method returns "".
        if (s2 == null) {
            return s;
        }
        return s2;
    }

    /**
     * Returns null for unknown types and for a Telvedex without a generated playlist, so callers
     * must handle null.
     */
    public static final List<Track> tracks(final PlayableCollection playableCollection) {
        Intrinsics.checkNotNullParameter(playableCollection, "$this$tracks");
        List<Track> tracks;
        // Release and Playlist return their own track lists directly, with no null check applied
        // here.
        if (playableCollection instanceof Release) {
            tracks = ((Release)playableCollection).getTracks();
        }
        else if (playableCollection instanceof Playlist) {
            tracks = ((Playlist)playableCollection).getTracks();
        }
        else if (playableCollection instanceof Telvedex) {
            // A Telvedex's tracks come from its generated playlist, which may be null.
            final Playlist generatedPlaylist = ((Telvedex)playableCollection).getGeneratedPlaylist();
            if (generatedPlaylist != null) {
                tracks = generatedPlaylist.getTracks();
            }
            else {
                tracks = null;
            }
        }
        else {
            // Unknown types are logged as errors and yield null, the same result as a Telvedex
            // without a generated playlist. A null result alone therefore does not tell the two
            // cases apart.
            final Logging.Logger logger = Logging.Companion;
            logger.tag(PlayableCollection.CREATOR.logTag());
            logger.error("Tried to retrieve tracks for unknown PlayableCollection type");
            tracks = null;
        }
        return tracks;
    }
}
