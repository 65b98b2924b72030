/*
 * Dispatches on the concrete BaseItem subtype to read a description or image URL, build a tracking
 * id, or copy the item with a new like state. A type with no matching branch throws
 * IllegalStateException, so a new subtype needs a branch in each when.
 */
@file:JvmName("BaseItemKt")

package com.telvedex.app.android.extensions

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.BaseItemId
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.extensions.CoverArtKt.coverArtUrl
import com.telvedex.app.android.extensions.PlayableCollectionKt.coverArtPath
import com.telvedex.app.android.extensions.PlayableItemUtilsKt.coverArtPath
import com.telvedex.app.android.feature.feed.FeedItem

/**
 * User maps to biography and Playlist to defaultDescription; a null from any branch becomes an
 * empty string.
 */
fun BaseItem.description(): String {
    return when (this) {
        is Track -> description
        is Playlist -> defaultDescription
        is Release -> description
        is FeedItem -> description
        is Artist -> description
        is Telvedex -> description
        is User -> biography
        else -> throw IllegalStateException("Object does not have description implemented")
    } ?: ""
}

/**
 * FeedItem and User always give an empty string; Artist goes through coverArtUrl, the rest through
 * coverArtPath.
 */
fun BaseItem.imageUrl(): String {
    return when (this) {
        is Track -> coverArtPath(this)
        is Playlist -> coverArtPath(this)
        is Release -> coverArtPath(this)
        is FeedItem -> ""
        is Artist -> coverArtUrl(this)
        is Telvedex -> coverArtPath(this)
        is User -> ""
        else -> throw IllegalStateException("Object does not have cover art")
    } ?: ""
}

fun BaseItem.trackingId(): BaseItemId {
    return BaseItemId(id, type.type)
}

/**
 * Returns a copy with userLikeString set to userLike.value; User has no branch here, so it throws.
 */
fun BaseItem.updateUserLike(userLike: UserLike): BaseItem {
    return when (this) {
        is Artist -> copy(userLikeString = userLike.value)
        is FeedItem -> copy(userLikeString = userLike.value)
        is Telvedex -> copy(userLikeString = userLike.value)
        is Playlist -> copy(userLikeString = userLike.value)
        is Release -> copy(userLikeString = userLike.value)
        is Track -> copy(userLikeString = userLike.value)
        else -> error("Unknown item type ${this::class.java.name}")
    }
}
