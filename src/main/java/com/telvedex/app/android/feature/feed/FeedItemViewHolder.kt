/*
 * Binds one feed card in a RecyclerView row and picks one of three sections by the item's feed
 * type: a standard card with cover, text, avatar and timestamp, or an editorial or stats card that
 * shows a content URL in a WebView. bind sizes the row to the screen width and makes exactly one
 * section visible before filling it. For standard cards the base item's class picks a light or
 * dark style first, and bindTextFields then fills the shared rows. The cover and avatar loads are
 * kept in fields, so each rebind first detaches the observers of the previous load. modify swaps
 * the base item and binds the row again.
 */
package com.telvedex.app.android.feature.feed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.api.v1.model.enums.FeedType
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.util.BuildVersions
import com.telvedex.app.android.core.util.DensityUtils
import com.telvedex.app.android.core.util.ScreenUtils
import com.telvedex.app.android.core.util.ViewAnimations
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.view.helpers.animateAlpha
import com.telvedex.app.android.core.framework.view.helpers.updateLayoutParams as modifyLayoutParams
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemSelectionTracker
import com.telvedex.app.android.databinding.FeedCardBinding
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.feature.telvedex_list_view.LibraryItemBinding.ModifiableVh
import com.telvedex.app.android.model.Displayable
import com.telvedex.app.android.model.action.GeneralActions

/**
 * Implements ModifiableVh, so a changed base item can be pushed into a card that is already bound,
 * through modify.
 */
internal class FeedItemViewHolder(
  val binding: FeedCardBinding,
  listView: ConfigurableListView,
  appData: AppData,
  contextHolder: FragmentContextHolder
) : BaseItemViewHolder(binding.root, listView, appData, contextHolder), ModifiableVh {

  /**
   * Screen width in pixels from the last bind, or 0 when the context is not an Activity. The cover
   * and WebView heights are derived from it, so the style helpers rely on bind setting it first.
   */
  private var screenWidth = 0

  /**
   * The cover and avatar loads of the last bind. The next bind removes their observers, so an
   * image that arrives late for an earlier item does not replace the current one.
   */
  private var coverImage: EventLiveData<*>? = null
  private var avatarImage: EventLiveData<*>? = null

  /**
   * JavaScript is enabled on both WebViews below, and this suppression covers that.
   */
  @SuppressLint("SetJavaScriptEnabled")
  override fun bind(holderModel: BaseItemViewHolder.ViewHolderModel?, position: Int) {
    super.bind(holderModel, position)

    // Only an Activity context yields a measured width; any other context falls back to 0.
    screenWidth = ((context as? Activity)?.let { ScreenUtils.getScreenWidth(it) }) ?: 0
    // A row view may arrive without layout params, so new RecyclerView params are supplied for the
    // update below to modify.
    itemView.layoutParams = (itemView.layoutParams ?: RecyclerView.LayoutParams(screenWidth, WRAP_CONTENT))
    // Each card spans the full screen width and takes its height from its content.
    itemView.modifyLayoutParams {
      it.width = screenWidth
      it.height = WRAP_CONTENT
    }

    (holderModel?.model as? FeedItem)?.let { feedItem ->
      when (feedItem.feedType) {
        // Both spellings of each feed type are handled alike. Every branch sets the visibility of
        // all three sections, so a recycled row never keeps a section from an earlier type.
        FeedType.STANDARD_PASCAL_CASE, FeedType.STANDARD -> {
          binding.feedItemStandard.visibility = View.VISIBLE
          binding.feedItemEditorial.visibility = View.GONE
          binding.feedItemStats.visibility = View.GONE

          val item = feedItem.baseItem

          // Hides the cover at once (duration 0), so the previous item's image is not seen; the
          // observer below fades it back to full opacity when the new drawable arrives.
          binding.feedItemCover.animateAlpha(0f, null, 0L)

          // Display the media
          coverImage?.removeObservers()
          (item as? Displayable)?.getDisplayDrawable(
            context,
            holderModel!!.baseItemPresentStyle
          ) { }?.also { coverImage = it }?.observeEventForever { data, _ ->
            binding.feedItemCover.setImageDrawable(data)
            ViewAnimations.fadeTo(binding.feedItemCover, 1f)
          }

          // The base item's class picks the style: only Telvedex gets the light style with a
          // transparent text background, and the other four types get the dark one.
          when (item) {
            is Telvedex -> {
              applyLightStyle()

              // A null title is shown as an empty string.
              val title = item.title ?: ""
              val description = item.getDisplayExtraSync(context)
              // The poster's username fills the placeholder of the format string.
              val userText = String.format(context.getString(R.string.feed_telvedex_by),
                  feedItem.user?.username)
              bindTextFields(feedItem, title, description, userText)
            }

            is Playlist -> {
              applyDarkStyle()

              val title = item.title ?: ""
              // The track count both picks the plural form and fills its placeholder, so 1 uses
              // the singular form and 12 the plural.
              val subtitle = context.resources.getQuantityString(
                  R.plurals.general_music_track_count,
                  item.trackCount,
                  item.trackCount
              )
              val userText = String.format(context.getString(R.string.feed_playlist_by),
                  feedItem.user?.username)
              bindTextFields(feedItem, title, subtitle, userText)
            }

            is Artist -> {
              applyDarkStyle()

              val title = item.name
              // Artists have no subtitle, so the description row is cleared.
              val subtitle = ""
              val userText = String.format(context.getString(R.string.feed_artist_shared_by),
                  feedItem.user?.username)
              bindTextFields(feedItem, title, subtitle, userText)
            }

            is Release -> {
              applyDarkStyle()

              val title = item.title ?: ""
              // The artist name and release year fill the subtitle format in that order.
              val subtitle = String.format(
                  context.getString(R.string.explore_item_subtitle),
                  item.artistName,
                  item.releaseYear)
              val userText = String.format(context.getString(R.string.feed_release_shared_by),
                  feedItem.user?.username)
              bindTextFields(feedItem, title, subtitle, userText)
            }

            is Track -> {
              applyDarkStyle()

              val title = item.title ?: ""
              val subtitle = item.artistName
              val userText = String.format(context.getString(R.string.feed_track_shared_by),
                  feedItem.user?.username)
              bindTextFields(feedItem, title, subtitle, userText)
            }
          }
        }

        FeedType.EDITORIAL_PASCAL_CASE, FeedType.EDITORIAL -> {
          // Hands the WebView the feed item, context holder and app data for this bind.
          binding.feedItemEditorialWebview.feedItem = feedItem
          binding.feedItemEditorialWebview.contextHolder = contextHolder
          binding.feedItemEditorialWebview.appData = appData

          binding.feedItemStandard.visibility = View.GONE
          binding.feedItemEditorial.visibility = View.VISIBLE
          binding.feedItemStats.visibility = View.GONE

          binding.feedItemEditorialWebview.updateLayoutParams {
            // Height is the screen width minus one grid_1x margin on each side, times mediaRatio.
            // For example, a width of 1080 px, grid_1x of 16 px and a ratio of 0.5 give (1080 −
            // 32) × 0.5 = 524 px after toInt truncates it.
            height = ((screenWidth - 2 * context.resources.getDimension(R.dimen.grid_1x))
                * feedItem.mediaRatio).toInt()
          }

          val item = feedItem.baseItem

          // The editorial gets clicked
          if (null != item)
            // A click first records the selection through BaseItemSelectionTracker and throws
            // IllegalStateException if no such tracker is registered. Only after that does it open
            // the item; with no base item, this bind sets no listener.
            binding.feedItemEditorial.setOnClickListener {
              (appData.trackers.eventsByType[BaseItemSelectionTracker::class.java]
                  as? BaseItemSelectionTracker)
                  ?.trackSelect(item)
                  ?: throw IllegalStateException("Tracker of type "
                      + BaseItemSelectionTracker::class.java.simpleName
                      + " not found")

              GeneralActions.OPEN_BASE_ITEM
                  .call(itemView, item, contextHolder, null, appData)
            }

          // JavaScript is turned on before the content URL is loaded.
          binding.feedItemEditorialWebview.settings.javaScriptEnabled = true
          binding.feedItemEditorialWebview.loadUrl(feedItem.contentUrl)
          binding.feedItemEditorialWebview.webViewClient = object : WebViewClient() {

            // When the page has finished loading, the spinner is hidden and the WebView is shown
            // in its place.
            override fun onPageFinished(view: WebView, url: String) {
              binding.feedItemEditorialWebviewLoading.visibility = View.GONE
              binding.feedItemEditorialWebview.visibility = View.VISIBLE

              super.onPageFinished(view, url)
            }
          }
        }

        // Mirrors the editorial branch, using the stats views.
        FeedType.STATS_PASCAL_CASE, FeedType.STATS -> {
          binding.feedItemStatsWebview.feedItem = feedItem
          binding.feedItemStatsWebview.contextHolder = contextHolder
          binding.feedItemStatsWebview.appData = appData

          binding.feedItemStandard.visibility = View.GONE
          binding.feedItemEditorial.visibility = View.GONE
          binding.feedItemStats.visibility = View.VISIBLE

          binding.feedItemStatsWebview.updateLayoutParams {
            height = ((screenWidth - 2 * context.resources.getDimension(R.dimen.grid_1x))
                * feedItem.mediaRatio).toInt()
          }

          val item = feedItem.baseItem

          // The stats gets clicked
          if (null != item)
            binding.feedItemStats.setOnClickListener {
              (appData.trackers.eventsByType[BaseItemSelectionTracker::class.java]
                  as? BaseItemSelectionTracker)
                  ?.trackSelect(item)
                  ?: throw IllegalStateException("Tracker of type "
                      + BaseItemSelectionTracker::class.java.simpleName
                      + " not found")

              GeneralActions.OPEN_BASE_ITEM
                  .call(itemView, item, contextHolder, null, appData)
            }

          binding.feedItemStatsWebview.settings.javaScriptEnabled = true
          binding.feedItemStatsWebview.loadUrl(feedItem.contentUrl)
          binding.feedItemStatsWebview.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
              binding.feedItemStatsWebviewLoading.visibility = View.GONE
              binding.feedItemStatsWebview.visibility = View.VISIBLE

              super.onPageFinished(view, url)
            }
          }
        }
        // A null feed type binds nothing beyond the row sizing above.
        null -> {}
      }
    }
  }

  /**
   * Stores the new base item on the bound FeedItem and calls bind again with the current model and
   * adapter position, so the card shows the new item in place. A model that is not a FeedItem is
   * ignored.
   */
  override fun modify(baseItem: BaseItem) {
    (itemModel as? FeedItem)?.let {
      it.baseItem = baseItem
      bind(model, adapterPosition, true)
    }
  }

  /**
   * Fills the rows the standard card shares across item types: texts, explicit tag, avatar,
   * timestamp and card click. Each base-item case calls it after its style has been applied.
   */
  private fun bindTextFields(
    feedItem: FeedItem,
    title: String,
    subtitle: String,
    userText: String
  ) {
    binding.feedItemTitle.text = title
    binding.feedItemDescription.text = subtitle

    //explicit warning tag
    val isExplicit =
        if (feedItem.baseItem is Track) (feedItem.baseItem as Track).isExplicit
        else false
    binding.explicitTag.visibility = if (isExplicit) View.VISIBLE else View.GONE

    // User avatar
    avatarImage?.removeObservers()
    // As with the cover, the previous avatar load is detached first, so a late drawable from an
    // earlier item cannot overwrite this one.
    feedItem.loadAvatar(context).also { avatarImage = it }.observeEventForever { drawable, _ ->
      binding.feedItemUserImage.setImageDrawable(drawable)
    }
    binding.feedItemUserText.text = userText

    // Timestamp
    val timeSince = FeedTimeFormatter.getTimeSinceText(feedItem, context)
    binding.feedItemTime.text = timeSince

    // The whole card gets clicked
    feedItem.baseItem?.apply {
      binding.feedItemStandard.setOnClickListener {
        (appData.trackers.eventsByType[BaseItemSelectionTracker::class.java]
            as? BaseItemSelectionTracker)
            ?.trackSelect(this)
            ?: throw IllegalStateException("Tracker of type "
                + BaseItemSelectionTracker::class.java.simpleName
                + " not found")

        GeneralActions.OPEN_BASE_ITEM.call(itemView, this, contextHolder, null, appData)
      }
    }
  }

  /**
   * Light style: a transparent text background and a text container freed from the cover's bottom
   * edge, with light text appearances.
   */
  private fun applyLightStyle() {
    binding.feedItemTextContainer.setBackgroundColor(getColor(context, R.color.transparent))

    // The cover height equals the screen width minus the two grid_1x margins; for example, 1080 −
    // 2 × 16 = 1048 px.
    binding.feedItemCover.updateLayoutParams {
      height = (screenWidth - 2 * context.resources.getDimension(R.dimen.grid_1x)).toInt()
    }
    // Release the text container's constraint to the cover
    (binding.feedItemTextContainer.layoutParams as ConstraintLayout.LayoutParams).topToBottom = -1
    // The constraint was changed on the params object directly, so a new layout pass must be
    // requested for it to take effect.
    binding.feedItemTextContainer.requestLayout()

    // The single-argument setTextAppearance exists only from API 23, so older versions use the
    // overload that takes a Context.
    if (BuildVersions.isSdkAtLeast(23)) {
      binding.feedItemTitle.setTextAppearance(R.style.TextAppearance_Feed_Title_Light)
      binding.feedItemDescription.setTextAppearance(R.style.TextAppearance_Feed_Description_Light)
      binding.feedItemUserText.setTextAppearance(R.style.TextAppearance_Feed_Regular_Light)
      binding.feedItemTime.setTextAppearance(R.style.TextAppearance_Feed_Regular_Light)
    } else {
      binding.feedItemTitle.setTextAppearance(context, R.style.TextAppearance_Feed_Title_Light)
      binding.feedItemDescription.setTextAppearance(context, R.style.TextAppearance_Feed_Description_Light)
      binding.feedItemUserText.setTextAppearance(context, R.style.TextAppearance_Feed_Regular_Light)
      binding.feedItemTime.setTextAppearance(context, R.style.TextAppearance_Feed_Regular_Light)
    }
  }

  /**
   * Dark style: a white text background and a text container pinned below the cover, with dark
   * text appearances; the cover is sized as in the light style.
   */
  private fun applyDarkStyle() {
    binding.feedItemTextContainer.setBackgroundColor(getColor(context, R.color.white))

    binding.feedItemCover.updateLayoutParams {
      height = (screenWidth - 2 * context.resources.getDimension(R.dimen.grid_1x)).toInt()
    }
    // Constrain the text container to the cover
    (binding.feedItemTextContainer.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.feedItemCover.id
    // Needed for the same reason as in applyLightStyle: the params were mutated in place.
    binding.feedItemTextContainer.requestLayout()

    if (BuildVersions.isSdkAtLeast(23)) {
      binding.feedItemTitle.setTextAppearance(R.style.TextAppearance_Feed_Title_Dark)
      binding.feedItemDescription.setTextAppearance(R.style.TextAppearance_Feed_Description_Dark)
      binding.feedItemUserText.setTextAppearance(R.style.TextAppearance_Feed_Regular_Dark)
      binding.feedItemTime.setTextAppearance(R.style.TextAppearance_Feed_Regular_Dark)
    } else {
      binding.feedItemTitle.setTextAppearance(context, R.style.TextAppearance_Feed_Title_Dark)
      binding.feedItemDescription.setTextAppearance(context, R.style.TextAppearance_Feed_Description_Dark)
      binding.feedItemUserText.setTextAppearance(context, R.style.TextAppearance_Feed_Regular_Dark)
      binding.feedItemTime.setTextAppearance(context, R.style.TextAppearance_Feed_Regular_Dark)
    }
  }

}
