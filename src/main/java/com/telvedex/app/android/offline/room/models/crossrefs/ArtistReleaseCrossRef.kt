package com.telvedex.app.android.offline.room.models.crossrefs

// Artist-Release Cross Reference
public data class ArtistReleaseCrossRef(
    public val artistId: String,
    public val releaseId: String,
)
