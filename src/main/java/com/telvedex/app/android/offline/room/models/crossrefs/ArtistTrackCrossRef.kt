package com.telvedex.app.android.offline.room.models.crossrefs

// Artist-Track Cross Reference
public data class ArtistTrackCrossRef(
    public val artistId: String,
    public val trackId: String,
)
