/*
 * Binds a Playlist into the large explore playlist layout, setting its title, a subtitle made from
 * creator and pluralized track count, and an image from the playlist's display drawable.
 */
package com.telvedex.app.android.feature.explore.items

import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.databinding.ExplorePlaylistLargeBinding
import com.telvedex.app.android.model.Displayable

open class ExplorePlaylistViewHolder(
    val binding: ExplorePlaylistLargeBinding,
    listView: ConfigurableListView,
    appData: AppData,
    contextHolder: FragmentContextHolder
) : BaseItemViewHolder(
    binding.root,
    listView,
    appData,
    contextHolder
) {

    override fun bind(model: ViewHolderModel?, position: Int) {
        super.bind(model, position)
        // Null or non-Playlist models return here after super.bind, so the views keep whatever was
        // bound before.
        val playlist = model?.model as? Playlist ?: return
        binding.title.text = playlist.title ?:  ""
        val songCount = playlist.trackCount
        // The count is both the plural selector and the format argument, so 1 and 12 pick
        // different plural forms that each show the number.
        val trackCount = context.resources.getQuantityString(
            R.plurals.playlist_track_count,
            songCount,
            songCount
        )
        val by = context.getString(R.string.explore_playlist_creator, playlist.createdBy?.username ?: "")
        // The bare count is used only when the formatted creator string is empty; otherwise both
        // pieces fill the explore_item_subtitle pattern in creator, count order.
        when {
            by.isEmpty() -> binding.subtitle.text = trackCount
            else -> binding.subtitle.text =
                context.getString(R.string.explore_item_subtitle).format(by, trackCount)
        }
        (playlist as Displayable).getDisplayDrawable(context, model.baseItemPresentStyle)
            .observePersistently { drawable, livedata ->
                binding.image.setImageDrawable(drawable)
                // The source's observers are removed inside the same callback that applied the
                // drawable.
                livedata.removeObservers()
            }
    }
}
