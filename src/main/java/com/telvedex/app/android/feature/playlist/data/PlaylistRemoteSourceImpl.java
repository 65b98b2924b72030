/*
 * Implements PlaylistRemoteSource over a PlaylistService built in the constructor from the service
 * factory and the API base URL. Fetch and create return the service's result as is. Update and
 * delete discard the service's result and report Unit instead, passing a suspension marker
 * straight through so the coroutine is resumed later. Exceptions thrown by the service propagate
 * unchanged.
 */
package com.telvedex.app.android.feature.playlist.data;

import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.paging.network.ApiEndpoints;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistRemoteSourceImpl implements PlaylistRemoteSource {
    private final PlaylistService service;

    public PlaylistRemoteSourceImpl(ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        // The service is created once per instance and reused by every call.
        this.service = (PlaylistService) serviceFactory.createService(PlaylistService.class, ApiEndpoints.getBaseUrl());
    }

    @Override
    public Object fetchPlaylist(String id, Continuation<? super Playlist> continuation) {
        return this.service.fetchPlaylist(id, continuation);
    }

    @Override
    public Object updatePlaylist(Playlist playlist, Continuation<? super Unit> continuation) {
        // The playlist's id fills the resource path and the whole playlist is sent as the body.
        Object updatePlaylist = this.service.updatePlaylist(playlist.getId(), playlist, (Continuation) continuation);
        // Pass a suspension through; a failed status has already been thrown by the service
        if (updatePlaylist == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return updatePlaylist;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object createPlaylist(Playlist playlist, Continuation<? super Playlist> continuation) {
        return this.service.createPlaylist(playlist, continuation);
    }

    @Override
    public Object deletePlaylist(Playlist playlist, Continuation<? super Unit> continuation) {
        // Only the id is sent; the rest of the playlist plays no part in the delete request.
        Object deletePlaylist = this.service.deletePlaylist(playlist.getId(), (Continuation) continuation);
        if (deletePlaylist == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return deletePlaylist;
        }
        return Unit.INSTANCE;
    }
}
