/*
 * Fills a flavor row from a DiffableItem and passes action-button clicks to an ItemClickListener.
 * When the item is both Displayable and BaseItem, the cover is cleared and hidden first. The title
 * and subtitle come from the first value of their live data. The cover drawable is loaded through
 * Glide with ItemCoverOptions and faded in. Artists show a fixed general-artist label instead of a
 * subtitle.
 */
package com.telvedex.app.android.feature.telvedex

import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.view.BindableViewHolder
import com.telvedex.app.android.core.util.GlideImageLoader
import com.telvedex.app.android.core.util.ViewAnimations
import com.telvedex.app.android.databinding.ComponentFlavorItemBindingBase as ItemTelvedexBinding
import com.telvedex.app.android.model.BaseItemPresentStyle
import com.telvedex.app.android.model.Displayable

class ItemViewHolder(
    val listener: ItemClickListener,
    val binding: ItemTelvedexBinding,
) : BindableViewHolder<DiffableItem>(binding.root) {
    override fun onBind(item: DiffableItem?, position: Int) {
        if (item is Displayable && item is BaseItem) {
            // Reset the cover before loading
            binding.cover.setImageDrawable(null)
            // A zero-duration fade to alpha 0 hides the cover at once, so the 250 ms fade-in below
            // starts from invisible even on a recycled row.
            ViewAnimations.fadeToNoCallback(binding.cover, 0f, duration = 0)

            item.getDisplayTitle(context).observePersistently { sequence, liveData ->
                binding.trackTitle.text = sequence

                // Stop observing after the first value
                liveData.removeObservers()
            }

            // Artist items skip the subtitle live data and always show the general artist string.
            if (item is Artist) {
                binding.artist.text = context.getString(R.string.general_artist)
            } else {
                item.getDisplaySubtitle(context).observePersistently { sequence, liveData ->
                    binding.artist.text = sequence

                    // Stop observing after the first value
                    liveData.removeObservers()
                }
            }

            // The ALL_FLAVOR display drawable is only a source; the cover is set only after Glide
            // has loaded it, and both observers are then dropped so it is set once.
            item.getDisplayDrawable(context, BaseItemPresentStyle.ALL_FLAVOR)
                .observePersistently { drawable, effect ->
                    GlideImageLoader
                        .loadDrawable(context, drawable, ItemCoverOptions)
                        .observePersistently { coverResource, coverDrawable ->
                            ViewAnimations.fadeToNoCallback(binding.cover, 1f, duration = 250)
                            binding.cover.setImageDrawable(coverResource)

                            // Stop observing once the cover is set
                            effect.removeObservers()
                            coverDrawable.removeObservers()
                        }
                }
        }

        // Relay clicks on the action button to the listener
        binding.actionButton.setOnClickListener {
            // The click listener is set on every bind, even for items not drawn above; if the item
            // is null or not a BaseItem, the click does nothing.
            @Suppress("UNCHECKED_CAST")
            if (item as? BaseItem != null) {
                listener.onItemClick(item as BaseItem)
            }
        }
    }

    /** Receives clicks on the action button of an item */
    interface ItemClickListener {
        /** Called when the action button of [flavor] is clicked */
        fun onItemClick(flavor: BaseItem)
    }
}
