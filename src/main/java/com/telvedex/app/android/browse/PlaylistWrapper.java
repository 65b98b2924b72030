/*
 * Maps a raw-body result to one carrying the playlist given at construction, so the playlist
 * update hands back the playlist the caller sent.
 */
package com.telvedex.app.android.browse;

import com.telvedex.app.android.api.v1.model.Playlist;

import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.ui.ValueHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

final class PlaylistWrapper extends Lambda<Resource<Playlist>> implements Function1<Resource<ResponseBody>, Resource<Playlist>> {
    final Playlist playlist;

    @Override
    public final Resource<Playlist> invoke(Resource<ResponseBody> it) {
        // The mask 13 supplies only the value holder and leaves the other arguments at their
        // defaults, so only the data changes.
        return Resource.combine$default(it, null, new ValueHolder<>(this.playlist), null, null, 13, null);
    }

    PlaylistWrapper(Playlist playlist) {
        super(1);
        this.playlist = playlist;
    }
}
