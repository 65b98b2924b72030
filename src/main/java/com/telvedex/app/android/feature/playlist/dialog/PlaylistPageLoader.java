/*
 * Loads one page of playlists through the auth repository and maps each emitted resource so that,
 * once finished, its data is a PaginatedContent holding the playlists. Only the latest request is
 * kept in activeRequest. loadPage cancels the previous one before starting a new one, and cancel
 * stops whatever request was last started.
 */
package com.telvedex.app.android.feature.playlist.dialog;

import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.response.PlaylistsResponse;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.resource.NetworkBoundResource;
import com.telvedex.app.android.model.PaginatedContent;
import com.telvedex.app.android.pagination.PaginatedContentLoader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PlaylistPageLoader implements PaginatedContentLoader {
    private NetworkBoundResource<?> activeRequest;

    @Override
    public EventLiveData<Resource<PaginatedContent>> loadPage(Repositories repositoryManager, int offset, int limit) {
        // Must run before activeRequest is overwritten; otherwise the earlier request would lose
        // its last reference and could no longer be cancelled.
        cancel();

        NetworkBoundResource<PlaylistsResponse> request = repositoryManager.getAuthRepository()
                .getPlaylists(offset, limit);
        activeRequest = request;

        return request.getResultLiveData().map(result -> {
            // Results that are not finished pass through with every field copied, so no page is
            // built until the request finishes.
            if (!result.isFinished()) {
                // mask 15: every field is copied unchanged
                return Resource.combine$default(result, null, null, null, null, 15, null);
            }
            PlaylistsResponse response = result.getData();
            List<Playlist> playlists = response != null ? response.getPlaylists() : null;
            // A null response or a null playlist list becomes an empty page rather than null data.
            if (playlists == null) {
                playlists = CollectionsKt.emptyList();
            }

            // Both count arguments take playlists.size(), with 0 between them, and the list is a
            // mutable copy; e.g. 12 playlists give (simple class name, 12, 0, 12, list of 12,
            // null, null, false).
            PaginatedContent paginatedContent = new PaginatedContent(getClass().getSimpleName(), playlists.size(), 0,
                    playlists.size(), (List) CollectionsKt.toMutableList(playlists), null, null, false);
            // mask 13: only the data is replaced
            return Resource.combine$default(result, null, new ValueHolder<>(paginatedContent), null, null, 13, null);
        });
    }

    @Override
    public void cancel() {
        // Does nothing before the first load; activeRequest is read once into a local before the
        // null check.
        NetworkBoundResource<?> request = activeRequest;
        if (request != null) {
            request.cancel();
        }
    }
}
