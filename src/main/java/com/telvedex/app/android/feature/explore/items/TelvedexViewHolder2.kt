/*
 * Binds a Telvedex item as a mood tile: its cover image becomes the root view's background and its
 * title fills exploreText.
 */
package com.telvedex.app.android.feature.explore.items

import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.util.GlideImageLoader
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.databinding.ExploreMoodBinding

internal open class TelvedexViewHolder2(
    val binding: ExploreMoodBinding,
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
        // This reads itemModel from the base class rather than the model parameter; any other type
        // leaves the tile as it was.
        if (itemModel is Telvedex) {
            val telvedex = itemModel as Telvedex
            // A missing cover URL is passed as an empty string, the image is fit-centered, and
            // every delivered drawable replaces the root background.
            GlideImageLoader.loadUrlDrawable(context, telvedex.coverUrl ?: "", { it.fitCenter() }).observeEventForever {
                drawable, _ -> binding.root.background = drawable
            }
            binding.exploreText.text = telvedex.title
        }
    }

}
