/*
 * Records an item's download time; id, declared in the class body, is left out of data-class
 * equality and copy.
 */
package com.telvedex.app.android.offline.room.models.crossrefs

public data class ItemDownloadedAtRelation(
    public val itemId: String,
    public val itemType: String,
    public val downloadedAt: Long,
) {
    public var id: Long = 0L
}
