/*
 * Gives implementers playlist operations as default methods, so they only have to supply
 * getRepository2. Each default method forwards to a static helper in DefaultImpls. The helper
 * rejects null arguments through Intrinsics and then passes the same arguments to the
 * PlaylistInteractor returned by getRepository2. No state is kept here, and every call reads
 * getRepository2 afresh.
 */
package com.telvedex.app.android.feature.playlist.actions;

import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface PlaylistActions2 {

    default void addTrackToPlaylist(Track track, Function1<? super Playlist, Unit> onSuccess) { DefaultImpls.addTrackToPlaylist(this, track, onSuccess); }

    default EventLiveData<Resource<Playlist>> deletePlaylist(Playlist playlist) { return DefaultImpls.deletePlaylist(this, playlist); }

    default void refreshPlaylistIfCurrent(Playlist playlist) { DefaultImpls.refreshPlaylistIfCurrent(this, playlist); }

    default boolean isCollectionInLibrary(String collectionId) { return DefaultImpls.isCollectionInLibrary(this, collectionId); }

    /**
     * The only abstract member; every default method reaches its interactor through this, so it
     * must not return null.
     */
    PlaylistInteractor getRepository2();

    // Default implementations, all delegating to the playlist interactor
    final class DefaultImpls {
        public static EventLiveData<Resource<Playlist>> deletePlaylist(PlaylistActions2 actions, Playlist playlist) {
            Intrinsics.checkNotNullParameter(playlist, "playlist");
            // The interactor's EventLiveData is returned as is, so the caller observes the delete
            // result directly.
            return actions.getRepository2().deletePlaylist(playlist);
        }

        public static boolean isCollectionInLibrary(PlaylistActions2 actions, String collectionId) {
            Intrinsics.checkNotNullParameter(collectionId, "collectionId");
            // The answer comes entirely from the interactor's isCurrentCollection for the given
            // id.
            return actions.getRepository2().isCurrentCollection(collectionId);
        }

        public static void addTrackToPlaylist(PlaylistActions2 actions, Track track, Function1<? super Playlist, Unit> onSuccess) {
            Intrinsics.checkNotNullParameter(track, "track");
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            // onSuccess is passed through untouched; when and whether it runs is decided by the
            // interactor.
            actions.getRepository2().addTrackToPlaylist(track, onSuccess);
        }

        public static void refreshPlaylistIfCurrent(PlaylistActions2 actions, Playlist playlist) {
            Intrinsics.checkNotNullParameter(playlist, "playlist");
            actions.getRepository2().refreshPlaylistIfCurrent(playlist);
        }
    }
}
