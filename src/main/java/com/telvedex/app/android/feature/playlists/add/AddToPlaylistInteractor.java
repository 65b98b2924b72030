/*
 * Holds the tracks chosen for a playlist and turns that selection into authenticated repository
 * calls. setSelectedTracks stores the list and starts the pager. addTracks later reads the stored
 * list, so if it runs before setSelectedTracks it yields an error without touching the network.
 */
package com.telvedex.app.android.feature.playlists.add;

import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.api.v1.model.request.AddTrackToPlaylistRequest;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.feature.playlist.dialog.PlaylistPageLoader;
import com.telvedex.app.android.pagination.ContentPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class AddToPlaylistInteractor {
    private final Repositories repositoryManager;
    private final ContentPager queue;
    /**
     * Null until setSelectedTracks runs; addTracks treats null as nothing selected.
     */
    private List<Track> selectedTracks;

    public AddToPlaylistInteractor(Repositories repositoryManager) {
        Intrinsics.checkNotNullParameter(repositoryManager, "repositoryManager");
        this.repositoryManager = repositoryManager;
        this.queue = new ContentPager(repositoryManager, 15, 0);
    }

    public final EventLiveData<Resource<ResponseBody>> addTracks(Playlist playlist) {
        List<String> trackIds;
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        List<Track> tracks = this.selectedTracks;
        if (tracks != null) {
            // For a List, collectionSizeOrDefault returns its size, so three selected tracks give
            // capacity 3 and ids in selection order; the 10 applies only to non-collection
            // iterables.
            trackIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
            for (Track track : tracks) {
                trackIds.add(track.getId());
            }
        } else {
            trackIds = null;
        }
        // An empty but non-null selection still sends a request, with an empty id list.
        if (trackIds != null) {
            return this.repositoryManager.getAuthRepository().addTrackToPlaylist(playlist.getId(),
                    new AddTrackToPlaylistRequest(playlist.getTrackCount(), trackIds, ""));
        }
        // Reached only when no selection was ever stored; the error is wrapped in a new
        // EventLiveData so callers observe it like a network result.
        return new EventLiveData<>(Resource.Factory.error$default(Resource.factory, "No tracks selected", null, null, null, 14, null));
    }

    public final EventLiveData<Resource<Playlist>> updatePlaylist(Playlist playlist) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        return this.repositoryManager.getAuthRepository().createPlaylist(playlist);
    }

    public final ContentPager getQueue() {
        return this.queue;
    }

    public final List<Track> getSelectedTracks() {
        return this.selectedTracks;
    }

    public final void setSelectedTracks(List<Track> tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        this.selectedTracks = tracks;
        // The pager is started on every call, each time with a new PlaylistPageLoader.
        this.queue.start(20, 0, new PlaylistPageLoader());
    }
}
