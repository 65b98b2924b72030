package com.telvedex.app.android.offline.room.models.crossrefs

// Playlist Track CrossRef
public data class TrackPlaylistCrossRef(
    public val trackId: String,
    public val playlistId: String,
    public val position: Int,
)
