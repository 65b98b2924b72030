/*
 * Renders one row of a release or track list and keeps it in step with playback, collection
 * selection and download progress. The list calls bind(model, position) to fill the row: it
 * applies the item's stored offline state through updateOfflineState and, for playable display
 * models, fills the title, subtitle, explicit tag and position from observed display text. The
 * other two bind overloads highlight the row when the playing item or collection matches the bound
 * one. onStateChanged and onProgressChanged drive the same two download indicators that
 * updateOfflineState sets, so both paths must agree on which icon means what.
 */
package com.telvedex.app.android.feature.release

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.ui.ValueHolder
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.util.BuildVersions
import com.telvedex.app.android.core.util.DeviceInfo
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.databinding.ReleaseItemBinding
import com.telvedex.app.android.download.ui.DownloadListPresenter
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.download.ui.DownloadStatus
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.telvedex_list_view.CollectionListController
import com.telvedex.app.android.feature.telvedex_list_view.LibraryItemBinding
import com.telvedex.app.android.feature.telvedex_list_view.PlayerListController
import com.telvedex.app.android.model.Displayable

open class ReleaseViewHolder(val binding: ReleaseItemBinding, listView: ConfigurableListView,
                           appData: AppData, contextHolder: FragmentContextHolder):
        BaseItemViewHolder(binding.root, listView, appData, contextHolder),
        PlayerListController.PlayerItemBinder, CollectionListController.CollectionItemBinder,
        LibraryItemBinding.ModifiableVh, DownloadListPresenter.DownloadListener {

    override fun getToolbar(): Toolbar? {
        return binding.toolbar
    }

    /**
     * Highlights the row only when the bound model is a PlayableItem whose contentId equals the
     * playing item's. A null item yields a null id, which matches only a bound item whose
     * contentId is also null; otherwise the row gets colorPrimary.
     */
    override fun bind(item: PlayableItem?, visible: Boolean, isCmiSourceItem: Boolean) {
        if (itemModel is PlayableItem) {
            val colorId = if (item?.contentId == (itemModel as PlayableItem).contentId) R.attr.colorPrimarySelected else R.attr.colorPrimary
            binding.root.background = ColorDrawable(DeviceInfo.getThemeAttributeValue(context, colorId))
        }
    }

    /**
     * Rebinds at the current adapter position with a copy of the bound model that wraps content in
     * a ValueHolder. When no model is bound, nothing happens.
     */
    override fun modify(content: BaseItem) {
        model?.run {
            bind(BaseItemViewHolder.ViewHolderModel.copyDefault(this, ValueHolder(content), null, null, null, 14, null), adapterPosition, true)
        }
    }

    /**
     * Same highlighting rule as the PlayableItem overload, but it compares collectionId and
     * applies only when the bound model is a PlayableCollection.
     */
    override fun bind(item: PlayableCollection?, isCurrentPlaying: Boolean) {
        if (itemModel is PlayableCollection) {
            val colorId = if (item?.collectionId == (itemModel as PlayableCollection).collectionId) R.attr.colorPrimarySelected else R.attr.colorPrimary
            binding.root.background = ColorDrawable(DeviceInfo.getThemeAttributeValue(context, colorId))
        }
    }

    override fun onStateChanged(newState: DownloadStatus) {
        // Only rows holding a PlayableItem react to download status. Any status other than Active
        // or Queued hides both indicators.
        if (itemModel is PlayableItem) {
            when (newState) {
                is DownloadStatus.Active -> {
                    binding.downloadProgress.visibility = View.VISIBLE
                    binding.offlineStatus.visibility = View.VISIBLE
                    binding.offlineStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_offline_downloading_small))

                }
                is DownloadStatus.Queued -> {
                    // A queued download shows the same icon that updateOfflineState uses for a
                    // finished download, but without the progress bar.
                    binding.downloadProgress.visibility = View.GONE
                    binding.offlineStatus.visibility = View.VISIBLE
                    binding.offlineStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_offline_available_small))
                }
                else -> {
                    binding.downloadProgress.visibility = View.GONE
                    binding.offlineStatus.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only PlayableItem rows move the bar. On API 24 (N) and above it animates to the new value,
     * and older releases fall back to the non-animated setter.
     */
    override fun onProgressChanged(newProgress: Int) {
       if (itemModel is PlayableItem) {
           if (BuildVersions.isSdkAtLeast(Build.VERSION_CODES.N)) {
               binding.downloadProgress.setProgress(newProgress, true)
           } else {
               binding.downloadProgress.setProgress(newProgress)
           }
       }
    }

    /**
     * The base class binds first. The stored offline state is applied only when the item has one;
     * with a null offlineState the indicators keep whatever they showed before.
     */
    override fun bind(model: BaseItemViewHolder.ViewHolderModel?, position: Int) {
        super<BaseItemViewHolder>.bind(model, position)
        val boundModel = model?.model
        (boundModel as? BaseItem)?.apply {
            offlineState?.let { updateOfflineState(it) }
        }
        // Text fields are filled only for models that are both Displayable and PlayableItem.
        if (boundModel is Displayable && boundModel is PlayableItem) {
            // After handling the first value, the observer calls removeObservers on that LiveData,
            // so later updates to the title are not applied to this row.
            boundModel.getDisplayTitle(context).observePersistently { it, liveData ->
                binding.songTitle.visibility = if (it != null) View.VISIBLE else View.GONE
                // A null title hides the view. A Release has its title and releaseYear formatted
                // through explore_item_subtitle, and any other item shows the title unchanged.
                binding.songTitle.text = if ((boundModel is Release)) {
                    String.format(context.getString(R.string.explore_item_subtitle), it, boundModel.releaseYear)
                } else {
                    it
                }
                liveData.removeObservers()
            }

            boundModel.getDisplaySubtitle(context).observePersistently { it, liveData ->
                binding.artistName.text = it
                liveData.removeObservers()
            }

            // Only tracks flagged explicit show the tag. Every other model hides it, which also
            // clears it on a recycled row.
            binding.explicitTag.visibility = if ((boundModel is Track) && boundModel.isExplicit) View.VISIBLE else View.GONE
            // The position is shown as plain text, so 3 appears as "3".
            binding.itemNumber.text = (boundModel as PlayableItem).contentPosition.toString()
        }

    }

    /**
     * Maps the persisted DownloadState onto the same two indicators as onStateChanged. Downloading
     * shows the bar and the downloading icon, Downloaded shows only the available icon, and
     * Removed or None hide both.
     */
    open fun updateOfflineState(state: DownloadState) {
        when (state) {
            is DownloadState.Downloading -> {
                binding.downloadProgress.visibility = View.VISIBLE
                binding.offlineStatus.visibility = View.VISIBLE
                binding.offlineStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_offline_downloading_small))
            }
            is DownloadState.Downloaded -> {
                binding.downloadProgress.visibility = View.GONE
                binding.offlineStatus.visibility = View.VISIBLE
                binding.offlineStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_offline_available_small))
            }
            is DownloadState.Removed,
            is DownloadState.None -> {
                binding.downloadProgress.visibility = View.GONE
                binding.offlineStatus.visibility = View.GONE
            }
        }
    }
}
