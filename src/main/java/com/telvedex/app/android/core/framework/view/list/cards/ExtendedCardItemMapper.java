/*
 * Builds bindable list cards for five model kinds, choosing a builder by the runtime type of the
 * ItemResult's model. Each builder resolves a pixel size from resources: small for tracks and
 * artists, standard for releases and playlists, and none for Telvedex. It builds a subtitle where
 * one is needed, then wraps a CardItemViewModel in a CardListItem with the result's tracking meta
 * and the shared click callback. Only Telvedex and artist cards pass a theme overlay style.
 */
package com.telvedex.app.android.core.framework.view.list.cards;

import android.content.Context;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExtendedCardItemMapper {

    private final Context context;
    private final Function1<ListItem, Unit> onItemClick;

    public ExtendedCardItemMapper(Context context, Function1<? super ListItem, Unit> onItemClick) {
        this.context = context;
        // The cast is sound because a callback that accepts any supertype of ListItem also accepts
        // a ListItem, so the field can keep the single concrete type that CardListItem is given.
        this.onItemClick = (Function1<ListItem, Unit>) onItemClick;
    }

    /**
     * The first instanceof check that matches decides the builder. A model of any other type
     * throws IllegalStateException. A null model fails every check and then throws
     * NullPointerException from getClass() while the message is built.
     */
    public BindableItem createCard(ItemResult itemResult) {
        BaseItem item = itemResult.getModel();
        if (item instanceof Track) {
            return createTrackCard((Track) item, itemResult);
        } else if (item instanceof Release) {
            return createReleaseCard((Release) item, itemResult);
        } else if (item instanceof Artist) {
            return createArtistCard((Artist) item, itemResult);
        } else if (item instanceof Telvedex) {
            return createTelvedexCard((Telvedex) item, itemResult);
        } else if (item instanceof Playlist) {
            return createPlaylistCard((Playlist) item, itemResult);
        }
        throw new IllegalStateException("Item type not supported " + item.getClass().getSimpleName());
    }

    private CardListItem createTelvedexCard(Telvedex telvedex, ItemResult itemResult) {
        String title = telvedex.getTitle();
        String flavorDescription = telvedex.getFlavorDescription();
        String coverUrl = telvedex.getCoverUrl();
        // Unlike every other builder in this file, this one calls the seven-argument constructor
        // and resolves no card size. Title, cover URL and flavor description still fall back to
        // empty strings.
        CardItemViewModel cardItem = new CardItemViewModel(
                itemResult,
                title != null ? title : "",
                coverUrl != null ? coverUrl : "",
                R.drawable.ic_telvedex_cover,
                false,
                flavorDescription != null ? flavorDescription : "",
                false
        );

        return new CardListItem(cardItem, itemResult.getTrackingMeta(), onItemClick, R.style.ThemeOverlay_App_List_CardItem_Telvedex);
    }

    private CardListItem createTrackCard(Track track, ItemResult itemResult) {
        int cardSize = context.getResources().getDimensionPixelSize(R.dimen.small_card_size);
        String title = track.getTitle();
        String contentImageUrl = track.getContentImageUrl();
        // The title and image URL fall back to empty strings, but the artist name is passed as
        // returned. The explicit flag from the track fills the seventh argument, which every other
        // builder sets to false.
        CardItemViewModel cardItem = new CardItemViewModel(
                itemResult,
                title != null ? title : "",
                contentImageUrl != null ? contentImageUrl : "",
                R.drawable.ic_track_cover,
                false,
                track.getArtistName(),
                track.isExplicit(),
                cardSize,
                cardSize
        );

        return new CardListItem(cardItem, itemResult.getTrackingMeta(), onItemClick);
    }

    private CardListItem createReleaseCard(Release release, ItemResult itemResult) {
        int cardSize = context.getResources().getDimensionPixelSize(R.dimen.standard_card_size);
        // The subtitle format receives the artist name and then the release year, passed as an
        // explicit array to the varargs parameter. String.format here uses the default locale.
        String text = String.format(
                context.getString(R.string.explore_item_subtitle),
                new Object[]{
                        release.getArtistName(),
                        release.getReleaseYear()
                }
        );

        String title = release.getTitle();
        String coverUrl = release.getCoverUrl();
        CardItemViewModel cardItem = new CardItemViewModel(
                itemResult,
                title != null ? title : "",
                coverUrl != null ? coverUrl : "",
                R.drawable.ic_playlist_cover,
                false,
                text,
                false,
                cardSize,
                cardSize
        );

        return new CardListItem(cardItem, itemResult.getTrackingMeta(), onItemClick);
    }

    private CardListItem createPlaylistCard(Playlist playlist, ItemResult itemResult) {
        // Playlists use the standard card size here, not the large size that CardItemMapper uses
        // for them.
        int cardSize = context.getResources().getDimensionPixelSize(R.dimen.standard_card_size);

        // subtitleText gets exactly one assignment on each branch of the block below, and the
        // braces keep the temporaries scoped to that step.
        String subtitleText;
        {
            int trackCount = playlist.getTrackCount();
            // The count both selects the plural form and fills its number. In an English locale, 1
            // selects the "one" form and 5 selects "other".
            String trackCountText = context.getResources().getQuantityString(R.plurals.playlist_track_count, trackCount, trackCount);
            User createdBy = playlist.getCreatedBy();
            String username = createdBy != null ? createdBy.getUsername() : null;
            // A missing creator or a null username is formatted as an empty string, so the format
            // call never receives null.
            String createdByText = context.getString(R.string.feed_playlist_by, username != null ? username : "");
            // If the formatted creator text is empty, the track count alone becomes the subtitle.
            // Otherwise the creator text and the count are joined through the subtitle format,
            // with the creator first.
            if (createdByText.isEmpty()) {
                subtitleText = trackCountText;
            } else {
                String text = String.format(
                        context.getString(R.string.explore_item_subtitle),
                        createdByText,
                        trackCountText
                );
                subtitleText = text;
            }
        }

        String title = playlist.getTitle();
        String coverUrl = playlist.getCoverUrl();
        CardItemViewModel cardItem = new CardItemViewModel(
                itemResult,
                title != null ? title : "",
                coverUrl != null ? coverUrl : "",
                R.drawable.ic_playlist_cover,
                false,
                subtitleText,
                false,
                cardSize,
                cardSize
        );

        return new CardListItem(cardItem, itemResult.getTrackingMeta(), onItemClick);
    }

    private CardListItem createArtistCard(Artist artist, ItemResult itemResult) {
        // Artist cards use the small size. In this mapper they are the only cards that pass true
        // as the fifth argument and null as the subtitle.
        int cardSize = context.getResources().getDimensionPixelSize(R.dimen.small_card_size);
        String availableImageUrl = artist.getAvailableImageUrl();
        // The artist name is passed as returned, with no empty-string fallback, while the image
        // URL falls back to an empty string.
        CardItemViewModel cardItem = new CardItemViewModel(
            itemResult,
            artist.getName(),
            availableImageUrl != null ? availableImageUrl : "",
            R.drawable.ic_artist_cover,
            true,
            null,
            false,
            cardSize,
            cardSize
        );

        // The style argument applies the artist theme overlay. Track, release and playlist cards
        // omit it and keep the default theme.
        return new CardListItem(cardItem, itemResult.getTrackingMeta(), onItemClick, R.style.ThemeOverlay_App_List_CardItem_Artist);
    }

}
