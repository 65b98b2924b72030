/*
 * Turns an ItemResult into a StandardListItem for list display. map picks a per-type mapper by the
 * model's runtime type. A FeedItem model is unwrapped to its base item, and the feed item is
 * passed along so a time-since prefix is added; direct models pass null and get an empty prefix.
 * Each mapper fills a StandardItemViewModel with title, subtitle, prefix, image URL, fallback
 * drawable, a menu from the shared provider and the shared menu callback. It then wraps that model
 * with the result's tracking meta and the shared item-click callback. Unsupported model types
 * raise IllegalStateException.
 */
package com.telvedex.app.android.core.framework.view.list.standard;

import android.content.Context;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.list.item.ItemHost;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.statemeta.TrackingMeta;
import com.telvedex.app.android.feature.feed.FeedItem;
import com.telvedex.app.android.feature.feed.FeedTimeFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StandardItemMapper {
    private final Context context;
    /**
     * Asked once per mapped item for a menu, built from the model and the result's state meta.
     */
    private final MenuProvider<BaseItem> menuFactory;
    /**
     * Handed unchanged to every StandardListItem built here, so all rows from one mapper share
     * this click handler.
     */
    private final Function1<ListItem, Unit> onItemClick;
    /**
     * Handed unchanged to every StandardItemViewModel built here, along with that item's menu.
     */
    private final Function2<ItemHost<BaseItem>, MenuItem, Unit> onMenuItemClick;

    public StandardItemMapper(Context context2, MenuProvider<BaseItem> menuProvider, Function1<? super ListItem, Unit> function1, Function2<? super ItemHost<BaseItem>, ? super MenuItem, Unit> function2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(menuProvider, "menuFactory");
        Intrinsics.checkNotNullParameter(function1, "onItemClick");
        Intrinsics.checkNotNullParameter(function2, "onMenuItemClick");
        this.context = context2;
        this.menuFactory = menuProvider;
        // The casts drop the wildcard bounds so the stored types match what StandardListItem and
        // StandardItemViewModel take.
        this.onItemClick = (Function1<ListItem, Unit>) function1;
        this.onMenuItemClick = (Function2<ItemHost<BaseItem>, MenuItem, Unit>) (Function2) function2;
    }

    /**
     * With no feed item the prefix is "". Otherwise it is the time-since text, wrapped in
     * profile_item_time_format when the subtitle is non-empty. subtitle must not be null, since its
     * length is read.
     */
    private final String buildPrefix(FeedItem feedItem, String subtitle) {
        String prefix;
        if (feedItem != null) {
            prefix = FeedTimeFormatter.getTimeSinceText(feedItem, this.context);
            // With an empty subtitle the bare time-since text is returned unformatted, so the
            // format resource is only applied when a subtitle follows.
            if (subtitle.length() > 0) {
                prefix = this.context.getString(R.string.profile_item_time_format, prefix);
            }
            Intrinsics.checkNotNullExpressionValue(prefix, "if (prefix.isNotEmpty())…SinceShared\n            }");
        } else {
            prefix = "";
        }
        return prefix;
    }

    private final StandardListItem mapArtist(Artist artist, ItemResult itemResult, FeedItem feedItem) {
        // Artists have no per-item subtitle: the fixed general_artist string is used both as
        // subtitle and as the length check in buildPrefix.
        String artistLabel = this.context.getString(R.string.general_artist);
        Intrinsics.checkNotNullExpressionValue(artistLabel, "context.getString(R.string.general_artist)");
        String name = artist.getName();
        String buildPrefix = buildPrefix(feedItem, artistLabel);
        List<String> imageUrl = artist.getImageUrl();
        String firstImageUrl;
        // firstOrNull returns null for an empty list, so a null list and an empty list both end up
        // as "".
        if (imageUrl == null || (firstImageUrl = CollectionsKt.firstOrNull(imageUrl)) == null) {
            firstImageUrl = "";
        }
        // Artists are the only mapped type that passes true as the eighth argument; the seventh,
        // which mapTrack fills from isExplicit, is false here.
        StandardItemViewModel standardItemViewModel = new StandardItemViewModel(itemResult, name, artistLabel, buildPrefix, firstImageUrl, R.drawable.ic_artist_cover, false, true, this.menuFactory.createMenu(artist, itemResult.getStateMeta()), this.onMenuItemClick);
        TrackingMeta trackingMeta = itemResult.getTrackingMeta();
        Function1<ListItem, Unit> function1 = this.onItemClick;
        // Mask 8 sets bit 8, so the backgroundColor argument 0 is ignored and defaults to 0. Bit 4
        // is clear, so the given onItemClick is kept rather than replaced by EmptyOnClick.
        return new StandardListItem(standardItemViewModel, trackingMeta, function1, 0, 8, null);
    }

    private final StandardListItem mapTelvedex(Telvedex telvedex, ItemResult itemResult, FeedItem feedItem) {
        // The subtitle comes from the model itself, formatted with the context. It is passed to
        // buildPrefix unchecked for null.
        String displayExtraSync = telvedex.getDisplayExtraSync(this.context);
        String title = telvedex.getTitle();
        // One "" serves as the fallback for both a null title and a null cover URL.
        String str = "";
        if (title == null) {
            title = str;
        }
        String buildPrefix = buildPrefix(feedItem, displayExtraSync);
        String coverUrl = telvedex.getCoverUrl();
        if (coverUrl != null) {
            str = coverUrl;
        }
        return new StandardListItem(new StandardItemViewModel(itemResult, title, displayExtraSync, buildPrefix, str, R.drawable.ic_telvedex_cover, false, false, this.menuFactory.createMenu(telvedex, itemResult.getStateMeta()), this.onMenuItemClick), itemResult.getTrackingMeta(), this.onItemClick, 0, 8, null);
    }

    private final StandardListItem mapPlaylist(Playlist playlist, ItemResult itemResult, FeedItem feedItem) {
        // The plural form is picked by trackCount, and the same count is passed again as the
        // format argument. For example, a count of 1 and a count of 5 can select different plural
        // strings.
        String quantityString = this.context.getResources().getQuantityString(R.plurals.general_music_track_count, playlist.getTrackCount(), Integer.valueOf(playlist.getTrackCount()));
        Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua…, trackCount, trackCount)");
        String title = playlist.getTitle();
        String str = "";
        if (title == null) {
            title = str;
        }
        String buildPrefix = buildPrefix(feedItem, quantityString);
        String coverUrl = playlist.getCoverUrl();
        if (coverUrl != null) {
            str = coverUrl;
        }
        return new StandardListItem(new StandardItemViewModel(itemResult, title, quantityString, buildPrefix, str, R.drawable.ic_playlist_cover, false, false, this.menuFactory.createMenu(playlist, itemResult.getStateMeta()), this.onMenuItemClick), itemResult.getTrackingMeta(), this.onItemClick, 0, 8, null);
    }

    private final StandardListItem mapRelease(Release release, ItemResult itemResult, FeedItem feedItem) {
        // The artist name is the subtitle and goes straight into buildPrefix, which reads its
        // length, so it must be non-null whenever a feed item is present.
        String artistName = release.getArtistName();
        String titleWithVersion = release.getTitleWithVersion();
        String buildPrefix = buildPrefix(feedItem, artistName);
        String coverUrl = release.getCoverUrl();
        if (coverUrl == null) {
            coverUrl = "";
        }
        // Releases reuse the playlist cover drawable as their image fallback.
        return new StandardListItem(new StandardItemViewModel(itemResult, titleWithVersion, artistName, buildPrefix, coverUrl, R.drawable.ic_playlist_cover, false, false, this.menuFactory.createMenu(release, itemResult.getStateMeta()), this.onMenuItemClick), itemResult.getTrackingMeta(), this.onItemClick, 0, 8, null);
    }

    private final StandardListItem mapTrack(Track track, ItemResult itemResult, FeedItem feedItem) {
        // Nulls are replaced with "" before buildPrefix reads the subtitle length. Only tracks
        // pass a real explicit flag into the view model.
        String contentSubtitle = track.getContentSubtitle();
        if (contentSubtitle == null) {
            contentSubtitle = "";
        }
        String contentTitle = track.getContentTitle();
        String str = "";
        if (contentTitle == null) {
            contentTitle = str;
        }
        String buildPrefix = buildPrefix(feedItem, contentSubtitle);
        String contentImageUrl = track.getContentImageUrl();
        if (contentImageUrl != null) {
            str = contentImageUrl;
        }
        return new StandardListItem(new StandardItemViewModel(itemResult, contentTitle, contentSubtitle, buildPrefix, str, R.drawable.ic_track_cover, track.isExplicit(), false, this.menuFactory.createMenu(track, itemResult.getStateMeta()), this.onMenuItemClick), itemResult.getTrackingMeta(), this.onItemClick, 0, 8, null);
    }

    /**
     * Same dispatch as map but over the wrapped base item. The feed item is forwarded as the third
     * argument so each mapper prefixes the time-since text.
     */
    private final StandardListItem mapFeedItem(FeedItem feedItem, ItemResult itemResult) {
        BaseItem baseItem = feedItem.getBaseItem();
        if (baseItem instanceof Telvedex) {
            return mapTelvedex((Telvedex) baseItem, itemResult, feedItem);
        }
        if (baseItem instanceof Track) {
            return mapTrack((Track) baseItem, itemResult, feedItem);
        }
        if (baseItem instanceof Release) {
            return mapRelease((Release) baseItem, itemResult, feedItem);
        }
        if (baseItem instanceof Playlist) {
            return mapPlaylist((Playlist) baseItem, itemResult, feedItem);
        }
        if (baseItem instanceof Artist) {
            return mapArtist((Artist) baseItem, itemResult, feedItem);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Item type not supported ");
        Class<?> itemClass;
        // A null base item yields the message "Item type not supported null" instead of failing in
        // getClass.
        sb.append((baseItem == null || (itemClass = baseItem.getClass()) == null) ? null : itemClass.getSimpleName());
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * The return is always a StandardListItem, typed as BindableItem. Each direct model passes a
     * null feed item, so its prefix is "".
     */
    public BindableItem map(ItemResult itemResult) {
        Intrinsics.checkNotNullParameter(itemResult, "itemResult");
        BaseItem model = itemResult.getModel();
        if (model instanceof Track) {
            return mapTrack((Track) model, itemResult, null);
        }
        if (model instanceof Release) {
            return mapRelease((Release) model, itemResult, null);
        }
        if (model instanceof Playlist) {
            return mapPlaylist((Playlist) model, itemResult, null);
        }
        if (model instanceof Artist) {
            return mapArtist((Artist) model, itemResult, null);
        }
        if (model instanceof Telvedex) {
            return mapTelvedex((Telvedex) model, itemResult, null);
        }
        // FeedItem is checked last. Only here does the mapped row get a time-since prefix.
        if (model instanceof FeedItem) {
            return mapFeedItem((FeedItem) model, itemResult);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Item type not supported ");
        String simpleName = model.getClass().getSimpleName();
        sb.append(simpleName);
        throw new IllegalStateException(sb.toString().toString());
    }
}
