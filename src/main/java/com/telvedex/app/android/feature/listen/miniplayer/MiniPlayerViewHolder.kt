/*
 * Shows the mini player row from the item held by the bound model. A tap toggles the expanded
 * player. A playable item fills the title, subtitle and explicit badge, and any other item shows a
 * no-track title. Player callbacks are ignored, so a changed item arrives through modify, which
 * rebuilds the model and rebinds.
 */
package com.telvedex.app.android.feature.listen.miniplayer

import android.view.View
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder.ViewHolderModel
import com.telvedex.app.android.databinding.MiniPlayerItemBinding
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.telvedex_list_view.LibraryItemBinding
import com.telvedex.app.android.feature.telvedex_list_view.PlayerListController
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.ui.ValueHolder

class MiniPlayerViewHolder(
    private val binding: MiniPlayerItemBinding,
    listView: ConfigurableListView,
    appData: AppData,
    contextHolder: FragmentContextHolder
) : BaseItemViewHolder(binding.root, listView, appData, contextHolder), PlayerListController.PlayerItemBinder, LibraryItemBinding.ModifiableVh {
    /**
     * Playback and primary state never change this row.
     */
    override fun bind(item: PlayableItem?, playing: Boolean, primary: Boolean) {
        // do nothing
    }

    override fun modify(baseItem: BaseItem) {
        // With no bound model there is nothing to copy, so the change is dropped.
        val holderModel = getModel() ?: return
        // Copies the current model with the new item wrapped in a ValueHolder, then rebinds at the
        // current adapter position.
        this.bind(ViewHolderModel.copyDefault(holderModel, ValueHolder(baseItem), null, null, null, 14, null), adapterPosition, true)
    }

    override fun bind(model: ViewHolderModel?, adapterPosition: Int) {
        super.bind(model, adapterPosition)

        if (model == null) return

        // The listener is replaced on each bind and reads itemModel when tapped, so it acts on the
        // item bound at that moment.
        binding.root.setOnClickListener {
            val baseItem = itemModel ?: return@setOnClickListener
            GeneralActions.TOGGLE_EXPAND_COLLAPSE_PLAYER.call(
                sourceView = listView,
                model = baseItem,
                contextHolder = contextHolder,
                appData = appData
            )
        }
        val item = itemModel
        when (item) {
            is PlayableItem ->  {
                binding.songTitle.text = item.contentTitle
                binding.artistName.visibility = View.VISIBLE
                binding.artistName.text = item.contentSubtitle

                // Only a Track carries an explicit flag, so other playables hide the badge.
                binding.explicitTag.visibility = if (item is Track && item.isExplicit) View.VISIBLE else View.GONE
            }
            else -> {
                // INVISIBLE rather than GONE keeps the subtitle's space in the layout.
                binding.artistName.visibility = View.INVISIBLE
                binding.songTitle.text =  binding.root.context.getText(R.string.listen_mini_player_no_track_selected)
            }
        }

    }
}
