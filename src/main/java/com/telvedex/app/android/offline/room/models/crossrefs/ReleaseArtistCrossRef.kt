package com.telvedex.app.android.offline.room.models.crossrefs

// Release-Artist Cross Reference
public data class ReleaseArtistCrossRef(
    public val releaseId: String,
    public val artistId: String,
)
