/*
 * Models a standard list row: an ItemResult with its display texts, icon settings, an overflow
 * menu and a menu-click callback. The offline icon, the offline flag and the restricted flag are
 * read once from the item's state meta when the row is built. Because of this, a changed state
 * needs a new instance. Equality rests only on the item's model and its state meta.
 */
package com.telvedex.app.android.core.framework.view.list.standard

import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.core.framework.view.list.item.ItemHost
import com.telvedex.app.android.core.state.PlayingState
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.menu.action.Menu
import com.telvedex.app.android.menu.action.MenuItem
import com.telvedex.app.android.result.ItemResult

class StandardItemViewModel(
    private val trackableModel: ItemResult,
    val title: String,
    val subTitle1: String,
    val subTitle2: String,
    val iconUrl: String,
    val iconPlaceholderId: Int,
    val showExplicit: Boolean = false,
    val circleCrop: Boolean = false,
    val menu: Menu = Menu(),
    private val onMenuClick: (ItemHost<BaseItem>, MenuItem) -> Unit = { _, _ -> },
) : ItemHost<BaseItem> {

    // Downloaded and Downloading map to their small drawables. Every other download state gives
    // null, meaning no icon.
    val offlineIconRes = when (itemMeta.stateMeta.offlineState) {
        is DownloadState.Downloaded -> R.drawable.ic_offline_available_small
        is DownloadState.Downloading -> R.drawable.ic_offline_downloading_small
        else -> null
    }

    // The when names every DownloadState case without an else, so it must stay exhaustive.
    // Downloaded and Downloading give true, while Removed and None give false.
    val isOffline = when (itemMeta.stateMeta.offlineState) {
        is DownloadState.Downloaded -> true
        is DownloadState.Downloading -> true
        is DownloadState.Removed -> false
        is DownloadState.None -> false
    }

    // True when the playing state equals the Ended, Paused or Loading singleton. Any other playing
    // state gives false.
    val isRestricted = itemMeta.stateMeta.playingState.let { playingState ->
        playingState == PlayingState.EndedState.INSTANCE
                || playingState == PlayingState.PausedState.INSTANCE
                || playingState == PlayingState.LoadingState.INSTANCE
    }

    // Hands out the constructor callback, which by default ignores both arguments.
    override fun getOnMenuItemClick(): (ItemHost<BaseItem>, MenuItem) -> Unit = onMenuClick

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StandardItemViewModel
        // Only the model and the state meta are compared. Texts, icon settings, flags and menu
        // play no part.
        return itemMeta.model == other.itemMeta.model && itemMeta.stateMeta == other.itemMeta.stateMeta
    }

    override fun getItemMeta(): ItemResult = trackableModel

    override fun hashCode(): Int {
        var result = 7
        result = 31 * result + itemMeta.model.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isRestricted.hashCode()
        result = 31 * result + itemMeta.stateMeta.hashCode()
        return result
    }

    // Prints itemMeta and the callback under the constructor's parameter names, trackableModel and
    // onMenuClick.
    override fun toString(): String {
        return "StandardItemViewModel(trackableModel=$itemMeta, title=$title, subTitle1=$subTitle1, " +
                "subTitle2=$subTitle2, iconUrl=$iconUrl, iconPlaceholderId=$iconPlaceholderId, " +
                "showExplicit=$showExplicit, circleCrop=$circleCrop, menu=$menu, onMenuClick=$onMenuItemClick)"
    }

    // Forwards straight to the ItemHost implementation and adds nothing of its own.
    override fun onMenuItemSelected(menuItem: MenuItem) {
        super.onMenuItemSelected(menuItem)
    }
}
