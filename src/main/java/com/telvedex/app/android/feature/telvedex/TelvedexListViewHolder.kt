/*
 * Binds a playable or collection item into a row of the configurable list and keeps the row's
 * background in step with the player. The base class binding runs first. Then the title, subtitle,
 * explicit tag and a circle-cropped cover are filled from the item's Displayable live data, and
 * each observer drops itself after its first value. The PlayerItemBinder and CollectionItemBinder
 * callbacks only recolour the row: colorPrimarySelected when the passed item or collection matches
 * this row's model by id, colorPrimary otherwise. The action button removes the item as a flavor
 * through GeneralActions.
 */
package com.telvedex.app.android.feature.telvedex

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.core.util.DeviceInfo
import com.telvedex.app.android.core.util.GlideImageLoader
import com.telvedex.app.android.core.util.ViewAnimations
import com.telvedex.app.android.databinding.ComponentFlavorItemBindingBase as ItemTelvedexBinding
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.telvedex_list_view.CollectionListController
import com.telvedex.app.android.feature.telvedex_list_view.PlayerListController
import com.telvedex.app.android.model.Displayable
import com.telvedex.app.android.model.action.GeneralActions

open class TelvedexListViewHolder(
  /** The view binding of this item. */
  val binding: ItemTelvedexBinding,
  listView: ConfigurableListView,
  appData: AppData,
  contextHolder: FragmentContextHolder,
) : BaseItemViewHolder(binding.root, listView, appData, contextHolder), //
  PlayerListController.PlayerItemBinder, //
  CollectionListController.CollectionItemBinder {

  /**
   * Recolours only when the bound model is a PlayableItem; playing and buffering are not read, so
   * a match highlights the row either way.
   */
  override fun bind(item: PlayableItem?, playing: Boolean, buffering: Boolean) {
    if (model is PlayableItem) {
      val background =
        if (item?.contentId == (model as PlayableItem).contentId) {
          DeviceInfo.getThemeAttributeValue(context, R.attr.colorPrimarySelected)
        } else {
          DeviceInfo.getThemeAttributeValue(context, R.attr.colorPrimary)
        }
      binding.root.background = ColorDrawable(background)
    }
  }

  /**
   * Same rule as the item overload, matched on collectionId; the playing flag is not read.
   */
  override fun bind(collection: PlayableCollection?, playing: Boolean) {
    if (model is PlayableCollection) {
      val background =
        if (collection?.collectionId == (model as PlayableCollection).collectionId) {
          DeviceInfo.getThemeAttributeValue(context, R.attr.colorPrimarySelected)
        } else {
          DeviceInfo.getThemeAttributeValue(context, R.attr.colorPrimary)
        }
      binding.root.background = ColorDrawable(background)
    }
  }

  override fun bind(viewModel: BaseItemViewHolder.ViewHolderModel?, position: Int) {
    // super.bind runs first, so the base holder's own binding is done before this row's views are
    // filled.
    super.bind(viewModel, position)

    val baseItem = viewModel?.model

    // Only models that are both Displayable and BaseItem are drawn; for any other model, the views
    // and the action button's listener stay as the previous bind left them.
    if (baseItem is Displayable && baseItem is BaseItem) {
      // Reset the cover before loading
      binding.cover.setImageDrawable(null)
      // A zero-duration fade to alpha 0 hides the cover at once, so the 250 ms fade-in below
      // starts from invisible even on a recycled row.
      ViewAnimations.fadeToNoCallback(binding.cover, 0f, duration = 0)

      baseItem.getDisplayTitle(context).observePersistently { sequence, liveData ->
        binding.trackTitle.text = sequence

        // Stop observing after the first value
        liveData.removeObservers()
      }

      baseItem.getDisplaySubtitle(context).observePersistently { sequence, liveData ->
        binding.artist.text = sequence

        // Stop observing after the first value
        liveData.removeObservers()
      }

      // Set in both branches on every bind, so a recycled row that showed an explicit Track does
      // not keep the tag for another item.
      binding.explicitTag.visibility =
        if (baseItem is Track && baseItem.isExplicit) { View.VISIBLE } else { View.GONE }

      // Two-stage load: the drawable source for the view model's present style is handed to Glide
      // with ListCoverOptions, and only the loaded result is faded in and set. viewModel is
      // non-null here because baseItem came from it.
      baseItem
        .getDisplayDrawable(context, viewModel!!.baseItemPresentStyle)
        .observePersistently { drawable, effect ->
          GlideImageLoader
            .loadDrawable(context, drawable, ListCoverOptions)
            .observePersistently { coverResource, coverDrawable ->
              ViewAnimations.fadeToNoCallback(binding.cover, 1f, duration = 250)
              binding.cover.setImageDrawable(coverResource)

              // Stop observing once the cover is set
              effect.removeObservers()
              coverDrawable.removeObservers()
            }
        }

      // Remove the item as a flavor when the action button is clicked
      binding.actionButton.setOnClickListener {
        // The click uses the viewModel captured at bind time; the root model goes along as extra
        // only when it is a PlayableCollection, otherwise null, and no source view or listener is
        // passed.
        @Suppress("UNCHECKED_CAST")
        if (viewModel?.model as? BaseItem != null) {
          GeneralActions.REMOVE_AS_FLAVOR.call(
            sourceView = null,
            model = baseItem,
            contextHolder,
            listener = null,
            appData = appData,
            extra = viewModel!!.rootModel as? PlayableCollection,
          )
        }
      }
    }
  }
}
