/*
 * Turns a menu item id into work on a catalog item by two routes. execute picks a navigation,
 * love, share or flavor action for the id and hands it straight to the ActionExecutor, returning
 * its event flow. executeForItem returns a cold flow that, when collected, runs a GeneralActions
 * entry on a copy of the item through the FragmentContextHolder and its appComponent. It then
 * emits the item, with its like state flipped for love ids. Both throw IllegalStateException for
 * ids outside their own lists, and the two lists differ.
 */
package com.telvedex.app.android.menu.catalog

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.action.ActionExecutor
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.action.flavor.FlavorAction
import com.telvedex.app.android.love.action.LoveAction
import com.telvedex.app.android.navigation.action.NavigationAction
import com.telvedex.app.android.share.action.ShareAction
import com.telvedex.app.android.extensions.updateUserLike
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.menu.action.ItemActionHandler
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.feature.feed.FeedItem
import com.telvedex.app.android.model.action.GeneralActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CommonMenuActionHandler(
    private val contextHolder: FragmentContextHolder,
    private val actionManagerWrapper: ActionExecutor
) : ItemActionHandler {

    /**
     * The id is matched as soon as execute is called, so an unknown id throws before any flow
     * exists; "DOWNLOAD" and "REMOVE_DOWNLOADED" have no branch here and throw too.
     */
    override fun <T : BaseItem> execute(menuItem: MenuItem, baseItem: T): Flow<ActionEvent> {
        return with(actionManagerWrapper) {
            when (menuItem.id) {
                "GO_TO_ARTIST" -> executeWithContext(NavigationAction.GoToArtist(baseItem))
                "LOVE", "UNLOVE" -> executeWithContext(LoveAction.LoveUnlove(baseItem))
                "ADD_TO_PLAYLIST", "ADD_ALL_TO_PLAYLIST" -> executeWithContext(NavigationAction.GoToAddToPlaylist(baseItem))
                "SHARE" -> executeWithContext(ShareAction.ShareToFeed(baseItem))
                "ADD_AS_FLAVOR" -> executeWithContext(FlavorAction.AddAsFlavor(baseItem))
                "NEW_TELVEDEX" -> executeWithContext(NavigationAction.GoToStartNewTelvedex(baseItem))
                else -> throw IllegalStateException("Unknown action ${menuItem.id}")
            }
        }
    }

    /**
     * Because this body sits inside flow {}, the id lookup, the action call and the unknown-id
     * throw all happen only when the returned flow is collected, and again on each collection.
     */
    override fun <T : BaseItem> executeForItem(menuItem: MenuItem, baseItem: T): Flow<T> = flow {
        when (menuItem.id) {
            "DOWNLOAD" -> GeneralActions.OFFLINE_COLLECTION_TOGGLE
            "GO_TO_ARTIST" -> GeneralActions.GO_TO_ARTIST
            "LOVE", "UNLOVE" -> GeneralActions.LOVE_UNLOVE
            "ADD_ALL_TO_PLAYLIST" -> GeneralActions.ADD_ALL_TO_PLAYLIST
            "SHARE" -> GeneralActions.SHARE_ITEM
            "ADD_AS_FLAVOR" -> GeneralActions.ADD_AS_FLAVOR
            "REMOVE_DOWNLOADED" -> GeneralActions.OFFLINE_COLLECTION_TOGGLE
            "NEW_TELVEDEX" -> GeneralActions.NEW_TELVEDEX
            else -> throw IllegalStateException("Unknown action ${menuItem.id}")
        }.also { generalActions ->
            generalActions.call(
                null,
                baseItem.copyItem<T>(),
                contextHolder,
                null,
                contextHolder.appComponent
            )
            // Emits the original item, not the copy passed to call: for "LOVE" or "UNLOVE" it is
            // the like-toggled result, otherwise baseItem unchanged.
            emit(baseItem.applyLikeAction<T>(menuItem = menuItem))
        }
    }

    /**
     * Calls copy() on whichever of the six listed types the item is; any other BaseItem subtype
     * throws IllegalStateException.
     */
    private fun <T : BaseItem> T.copyItem(): T {
        return when (this) {
            is Artist -> copy()
            is FeedItem -> copy()
            is Telvedex -> copy()
            is Playlist -> copy()
            is Release -> copy()
            is Track -> copy()
            else -> throw IllegalStateException("Unknown item type ${this::class.java.name}")
        } as T
    }

    /**
     * Flips the current state: an item with isLiked false comes back with UserLike.LIKE, and one
     * with isLiked true comes back with UserLike.NEUTRAL.
     */
    private fun <T : BaseItem> T.toggleLike(): T {
        return when (!this.isLiked) {
            true -> this.updateUserLike(UserLike.LIKE)
            false -> this.updateUserLike(UserLike.NEUTRAL)
        } as T
    }

    private fun <T : BaseItem> T.applyLikeAction(menuItem: MenuItem): T {
        return when (menuItem.id) {
            "LOVE", "UNLOVE" -> this.toggleLike()
            else -> this
        }
    }

}
