package com.telvedex.app.android.offline.workers

import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track

/**
 * A collection download that is queued or under way, one row of offline_work_request keyed by
 * collectionId: its tracks and, per track id, the item type, release and cover image URL.
 */
data class PlayableCollectionWorkerRequest(
    val collectionId: String,
    val collectionType: String,
    val userId: String,
    val items: List<Track>,
    val typeForItems: Map<String, String>,
    val releaseForItems: Map<String, Release>,
    val imageUrlForItems: Map<String, String>
)
