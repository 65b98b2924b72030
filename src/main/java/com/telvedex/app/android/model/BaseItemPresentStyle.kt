/*
 * Maps each pairing of a presentation style and an item type to one enum entry, and turns an entry
 * into the view holder, with its freshly inflated binding, that a list uses to draw items of that
 * kind. Each entry carries an integer key built from the two enums' type numbers, which fromInt
 * turns back into an entry. fromEnums resolves a requested type and style through a chain of
 * looser matches ending at ALL_STANDARDLIST. getViewHolder first looks at the item type and, for
 * content types, at the style, and when no branch yields a holder it picks one from the style
 * alone.
 */
package com.telvedex.app.android.model

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.enums.PresentStyle
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.view.BindableViewHolder
import com.telvedex.app.android.core.framework.view.list.ConfigurableListView
import com.telvedex.app.android.core.framework.view.list.viewholder.ActionVh
import com.telvedex.app.android.core.framework.view.list.viewholder.ItemViewHolder
import com.telvedex.app.android.core.framework.view.list.viewholder.ListenItemViewHolder
import com.telvedex.app.android.core.framework.view.list.viewholder.SimpleItemViewHolder
import com.telvedex.app.android.core.framework.view.list.holder.app.DelimiterViewHolder
import com.telvedex.app.android.core.framework.view.list.holder.app.LoadingViewHolder
import com.telvedex.app.android.core.framework.view.list.holder.app.SeeMoreViewHolder
import com.telvedex.app.android.databinding.DelimiterItemBinding as ComponentDelimiterItemBinding
import com.telvedex.app.android.databinding.DisplayableActionItemBinding as ComponentDisplayableActionItemBinding
import com.telvedex.app.android.databinding.DisplayableItemBinding as ComponentDisplayableItemBinding
import com.telvedex.app.android.databinding.DragableItemBinding as ComponentDragableItemBinding
import com.telvedex.app.android.databinding.ExploreArtistBinding as ComponentExploreArtistBinding
import com.telvedex.app.android.databinding.ExploreMoodBinding as ComponentExploreMoodBinding
import com.telvedex.app.android.databinding.ExploreItemBinding as ComponentExploreTelvedexBinding
import com.telvedex.app.android.databinding.ExploreTelvedexLargeBinding as ComponentExploreTelvedexLargeBinding
import com.telvedex.app.android.databinding.ExplorePlaylistBinding as ComponentExplorePlaylistBinding
import com.telvedex.app.android.databinding.ExplorePlaylistLargeBinding as ComponentExplorePlaylistLargeBinding
import com.telvedex.app.android.databinding.ExploreReleaseBinding as ComponentExploreReleaseBinding
import com.telvedex.app.android.databinding.ExploreSongBinding as ComponentExploreSongBinding
import com.telvedex.app.android.databinding.FeedCardBinding as ComponentFeedCardBinding
import com.telvedex.app.android.databinding.ComponentFlavorItemBindingBase as ComponentFlavorItemBinding
import com.telvedex.app.android.databinding.ListLoadingIndicatorBinding as ComponentListLoadingIndicatorBinding
import com.telvedex.app.android.databinding.MiniPlayerItemBinding as ComponentMiniPlayerItemBinding
import com.telvedex.app.android.databinding.HeadlineItemBinding as ComponentModelContainerHeaderBinding
import com.telvedex.app.android.databinding.ReleaseItemBinding as ComponentReleaseItemBinding
import com.telvedex.app.android.databinding.ShowMoreItemBinding as ComponentShowMoreItemBinding
import com.telvedex.app.android.feature.explore.items.ArtistViewHolder
import com.telvedex.app.android.feature.explore.items.FeedPlaylistViewHolder
import com.telvedex.app.android.feature.explore.items.ExplorePlaylistViewHolder
import com.telvedex.app.android.feature.explore.items.TelvedexAltViewHolder
import com.telvedex.app.android.feature.explore.items.TelvedexViewHolder
import com.telvedex.app.android.feature.explore.items.TelvedexViewHolder2 as QuickMoodViewHolder
import com.telvedex.app.android.feature.explore.items.ReleaseViewHolder
import com.telvedex.app.android.feature.explore.items.TrackViewHolder
import com.telvedex.app.android.feature.feed.FeedItemViewHolder
import com.telvedex.app.android.feature.listen.miniplayer.MiniPlayerViewHolder
import com.telvedex.app.android.feature.telvedex.TelvedexListViewHolder
import com.telvedex.app.android.feature.release.ReleaseViewHolder as ReleaseItemViewHolder

/**
 * intValue defaults to presentStyle.typeInt plus baseItemType.typeInt, and no entry overrides it;
 * entries whose sums coincide would share a key, and fromInt would return only the first declared
 * of them. Parts left unset default to PresentStyle.DEFAULT and BaseItem.Type.DEFAULT, so
 * APP_HEADER is the pair (DEFAULT, APP_HEADER).
 */
enum class BaseItemPresentStyle (val presentStyle: PresentStyle=PresentStyle.DEFAULT,
                                 val baseItemType:BaseItem.Type=BaseItem.Type.DEFAULT,
                                 val intValue:Int = presentStyle.typeInt + baseItemType.typeInt) {

    /*****
     *   --------> Map to ItemType and PresentStyle here
     ****/
    ALL_FLAVOR(PresentStyle.APP_FLAVOR),
    /**
     * Fallback returned by fromEnums and fromInt when nothing else matches; its type is DEFAULT,
     * so getViewHolder reaches it through the STANDARDLIST style check and gives it a plain
     * ItemViewHolder.
     */
    ALL_STANDARDLIST(PresentStyle.STANDARDLIST),
    APP_HEADER(baseItemType = BaseItem.Type.APP_HEADER),
    APP_ACTION(baseItemType = BaseItem.Type.APP_ACTION),
    APP_SEE_MORE(baseItemType = BaseItem.Type.APP_SEE_MORE),
    APP_DELIMITER(baseItemType = BaseItem.Type.APP_DELIMITER),
    APP_LOADING_INDICATOR(baseItemType = BaseItem.Type.APP_LOADING),
    /**
     * The type switch in getViewHolder has no branch for APP_NO_RESULTS and the style is DEFAULT,
     * so this entry is drawn by the final ItemViewHolder fallback.
     */
    APP_LIBRARY_NO_RESULTS(baseItemType = BaseItem.Type.APP_NO_RESULTS),
    APP_FEED(baseItemType = BaseItem.Type.APP_FEED),
    /**
     * Entries given only a style keep the DEFAULT type, so getViewHolder reaches them only through
     * the style checks after the type switch returns null.
     */
    APP_MINI_PLAYER_ITEM(PresentStyle.APP_MINI_PLAYER_ITEM),
    APP_DRAGABLE_ITEM(PresentStyle.APP_DRAGABLE_ITEM),
    FEED_STANDARD(PresentStyle.STANDARDFEED, BaseItem.Type.FEED_ITEM),
    TRACK_STANDARDCARD(PresentStyle.STANDARD, BaseItem.Type.TRACK),
    TRACK_RELEASE_ITEM(PresentStyle.APP_RELEASE_ITEM, BaseItem.Type.TRACK),
    RELEASE_STANDARDCARD(PresentStyle.STANDARD, BaseItem.Type.RELEASE),
    ARTIST_STANDARDCARD(PresentStyle.STANDARD, BaseItem.Type.ARTIST),
    /**
     * getViewHolder gives this entry the same ArtistViewHolder and artist binding as
     * ARTIST_STANDARDCARD.
     */
    ARTIST_LARGECARD(PresentStyle.LARGE, BaseItem.Type.ARTIST),
    TELVEDEX_STANDARDCARD(PresentStyle.STANDARD, BaseItem.Type.TELVEDEX),
    TELVEDEX_LARGECARD(PresentStyle.LARGE, BaseItem.Type.TELVEDEX),
    TELVEDEX_QUICKMOOD(PresentStyle.QUICKMOOD, BaseItem.Type.TELVEDEX),
    /**
     * USER has no branch in the type switch, and STANDARD is not one of the fallback styles, so
     * this entry ends in the final ItemViewHolder.
     */
    USER_STANDARDCARD(PresentStyle.STANDARD, BaseItem.Type.USER),
    PLAYLIST_STANDARDCARD(PresentStyle.STANDARD, BaseItem.Type.PLAYLIST),
    PLAYLIST_LARGECARD(PresentStyle.LARGE, BaseItem.Type.PLAYLIST);

    /**
     * Each call inflates a new binding, so one holder is built per call. The same listView,
     * appData and contextHolder are handed to every holder, whichever branch is taken.
     */
    fun getViewHolder(listView: ConfigurableListView, appData: AppData, contextHolder: FragmentContextHolder, parent: ViewGroup, inflater: LayoutInflater): BindableViewHolder<*> {

        return when(this) {
            // Handled before the type switch because its type is DEFAULT, which would otherwise
            // fall through to the style checks and end as an ItemViewHolder.
            ALL_FLAVOR -> TelvedexListViewHolder(ComponentFlavorItemBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
            else -> {
                // Content-type branches return null for a style they do not handle, as do types
                // with no branch; the elvis operator after this switch then chooses a holder from
                // the style alone.
                when (this.baseItemType) {
                    BaseItem.Type.APP_HEADER -> {
                            SimpleItemViewHolder(ComponentModelContainerHeaderBinding.inflate(inflater, parent, false),listView, appData, contextHolder)
                    }
                    BaseItem.Type.APP_SEE_MORE -> {
                        SeeMoreViewHolder(ComponentShowMoreItemBinding.inflate(inflater, parent, false),listView, appData, contextHolder)
                    }
                    BaseItem.Type.APP_ACTION -> {
                        ActionVh(ComponentDisplayableActionItemBinding.inflate(inflater, parent, false),listView, appData, contextHolder)
                    }
                    BaseItem.Type.APP_DELIMITER -> {
                        DelimiterViewHolder(ComponentDelimiterItemBinding.inflate(inflater, parent, false),listView, appData, contextHolder)
                    }
                    BaseItem.Type.APP_LOADING -> {
                        LoadingViewHolder(ComponentListLoadingIndicatorBinding.inflate(inflater, parent, false),listView, appData, contextHolder)
                    }
                    // TRACK_STANDARDCARD gets the explore TrackViewHolder, while
                    // TRACK_RELEASE_ITEM gets the release screen's holder, imported here as
                    // ReleaseItemViewHolder.
                    BaseItem.Type.TRACK -> {
                        when (this.presentStyle) {
                            PresentStyle.STANDARD -> {
                                TrackViewHolder(ComponentExploreSongBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                            }
                            PresentStyle.APP_RELEASE_ITEM -> {
                                ReleaseItemViewHolder(ComponentReleaseItemBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                            }
                            else -> null
                        }
                    }
                    BaseItem.Type.RELEASE -> {
                        when (this.presentStyle) {
                            PresentStyle.STANDARD -> {
                                ReleaseViewHolder(ComponentExploreReleaseBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                            }
                            else -> null
                        }
                    }
                    BaseItem.Type.ARTIST -> {
                        when (this.presentStyle) {
                            PresentStyle.STANDARD -> {
                                ArtistViewHolder(ComponentExploreArtistBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                            }
                            PresentStyle.STANDARDLIST -> {
                                ArtistViewHolder(ComponentExploreArtistBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                            }
                            PresentStyle.LARGE -> {
                                ArtistViewHolder(ComponentExploreArtistBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                            }
                            else -> null
                        }
                    }
                    // Each of the three Telvedex entries gets its own binding and holder class,
                    // with QUICKMOOD using the holder imported as QuickMoodViewHolder.
                    BaseItem.Type.TELVEDEX -> {
                        when (this.presentStyle) {
                            PresentStyle.STANDARD -> {
                                TelvedexAltViewHolder(ComponentExploreTelvedexBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                            }
                            PresentStyle.LARGE -> {
                                TelvedexViewHolder(ComponentExploreTelvedexLargeBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                            }
                            PresentStyle.QUICKMOOD -> {
                                QuickMoodViewHolder(ComponentExploreMoodBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                            }
                            else -> null
                        }
                    }
                    BaseItem.Type.PLAYLIST -> {
                        when (this.presentStyle) {
                            PresentStyle.STANDARD -> {
                                FeedPlaylistViewHolder(ComponentExplorePlaylistBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                            }
                            PresentStyle.LARGE -> {
                                ExplorePlaylistViewHolder(ComponentExplorePlaylistLargeBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                            }
                            else -> null
                        }
                    }
                    BaseItem.Type.FEED_ITEM -> {
                        when (this.presentStyle) {
                            PresentStyle.STANDARDFEED -> {
                                FeedItemViewHolder(ComponentFeedCardBinding.inflate(inflater), listView, appData, contextHolder)
                            }
                            else -> null
                        }
                    }
                    // Matched by type alone, so APP_FEED gets a FeedItemViewHolder whatever its
                    // style.
                    BaseItem.Type.APP_FEED -> {
                        FeedItemViewHolder(ComponentFeedCardBinding.inflate(inflater), listView, appData, contextHolder)
                    }
                    else -> null
                }?: if (presentStyle == PresentStyle.APP_DRAGABLE_ITEM) {
                        // Style fallback, reached only when the type switch yields null:
                        // APP_DRAGABLE_ITEM and APP_MINI_PLAYER_ITEM get their own holders, and
                        // every other style gets a plain ItemViewHolder.
                        ListenItemViewHolder(ComponentDragableItemBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                    } else if (presentStyle == PresentStyle.STANDARDLIST)
                        // STANDARDLIST builds the same ItemViewHolder as the final else branch.
                        ItemViewHolder(ComponentDisplayableItemBinding.inflate(inflater, parent, false), listView, appData, contextHolder)

                    else if (presentStyle == PresentStyle.APP_MINI_PLAYER_ITEM){
                        MiniPlayerViewHolder(ComponentMiniPlayerItemBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
                } else
                    ItemViewHolder(ComponentDisplayableItemBinding.inflate(inflater, parent, false), listView, appData, contextHolder)
            }
        }
    }

    companion object {

        /**
         * Tries an exact pair, then the requested style on a DEFAULT-type entry, then the
         * requested type on a DEFAULT-style entry; each find returns the first match in
         * declaration order. For example, (APP_HEADER, STANDARD) has no exact entry and no
         * STANDARD entry of DEFAULT type, so the third lookup returns APP_HEADER. (ARTIST,
         * STANDARDLIST) resolves to ALL_STANDARDLIST through the second lookup.
         */
        fun fromEnums(baseItemType: BaseItem.Type=BaseItem.Type.DEFAULT, style: PresentStyle?=null): BaseItemPresentStyle {
            return try {
                // With style null, this lookup and the next find nothing, because every entry's
                // style is non-null. Only the type-based lookup can match, taking the first entry
                // of that type: TELVEDEX gives TELVEDEX_STANDARDCARD, and the default arguments
                // give ALL_FLAVOR.
                val result = BaseItemPresentStyle.values().find { it.presentStyle == style && it.baseItemType == baseItemType }
                val defaultStyleResult = BaseItemPresentStyle.values().find { it.presentStyle == style && it.baseItemType == BaseItem.Type.DEFAULT }
                // Last resort: an entry of the same item type whose style is the default one (or any style when none was asked for)
                val defaultTypeResult = BaseItemPresentStyle.values().find { (it.presentStyle == PresentStyle.DEFAULT || style == null) && it.baseItemType == baseItemType
                }

                // The order of the chain sets precedence. (TRACK, QUICKMOOD) has no exact entry,
                // no DEFAULT-type QUICKMOOD entry and no DEFAULT-style TRACK entry, so it ends at
                // ALL_STANDARDLIST.
                result ?: defaultStyleResult ?: defaultTypeResult ?: ALL_STANDARDLIST
            }catch (ex: IllegalArgumentException) {
                // Same fallback as a lookup that finds nothing, so callers always get an entry.
                ALL_STANDARDLIST
            }
        }

         /**
          * Reverses intValue by scanning entries in declaration order and returning the first with
          * that key. An unknown key yields ALL_STANDARDLIST rather than null, so an entry survives
          * a round trip through intValue only if no earlier entry has the same sum.
          */
         fun fromInt(at: Int): BaseItemPresentStyle {
            return try {
                BaseItemPresentStyle.values().find { it.intValue == at }
                    ?: ALL_STANDARDLIST
            }catch (ex: IllegalArgumentException) {
                ALL_STANDARDLIST
            }
        }

    }
}
