/*
 * Binds a Playlist into the compact feed playlist layout, following the same steps as
 * ExplorePlaylistViewHolder but writing into titleText, countText and iconView and taking creator
 * text from feed_playlist_by.
 */
package com.telvedex.app.android.feature.explore.items

import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.databinding.ExplorePlaylistBinding
import com.telvedex.app.android.model.Displayable

internal open class FeedPlaylistViewHolder(
    val binding: ExplorePlaylistBinding,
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
        // Null or non-Playlist models stop here, after the base bind has already run.
        val playlist = model?.model as? Playlist ?: return
        binding.titleText.text = playlist.title ?:  ""
        val songCount = playlist.trackCount
        // songCount selects the plural form and also fills its placeholder, so 0 and 5 can use
        // different wording while both show the number.
        val trackCount = context.resources.getQuantityString(
            R.plurals.playlist_track_count,
            songCount,
            songCount
        )
        val by = context.getString(R.string.feed_playlist_by, playlist.createdBy?.username ?: "")
        // An empty creator string leaves only the count; anything else is formatted together with
        // the count through explore_item_subtitle.
        when {
            by.isEmpty() -> binding.countText.text = trackCount
            else -> binding.countText.text =
                context.getString(R.string.explore_item_subtitle).format(by, trackCount)
        }
        (playlist as Displayable).getDisplayDrawable(context, model.baseItemPresentStyle)
            .observePersistently { drawable, livedata ->
                binding.iconView.setImageDrawable(drawable)
                // The source's observers are removed within the callback once iconView has its
                // drawable.
                livedata.removeObservers()
            }
    }
}
