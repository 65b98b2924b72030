/*
 * Turns an ItemResult into a bindable list card, choosing a builder by the runtime type of its
 * model. createCard sends each supported model to its own private builder. Each builder fills a
 * CardItemViewModel with null-safe strings, a cover drawable and a pixel size read from resources.
 * It then wraps that in a CardListItem along with the result's tracking meta and the shared click
 * callback. The Context and callback given to the constructor are kept for the mapper's lifetime
 * and reused for every card it builds.
 */
package com.telvedex.app.android.core.framework.view.list.cards;

import android.content.Context;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardItemMapper {

    private final Context context;
    private final Function1<ListItem, Unit> onItemClick;

    public CardItemMapper(Context context, Function1<? super ListItem, Unit> onItemClick) {
        this.context = context;
        // The cast is sound because a callback that accepts any supertype of ListItem can also
        // accept a ListItem, and it lets the field hold one concrete type to hand to every
        // CardListItem.
        this.onItemClick = (Function1<ListItem, Unit>) onItemClick;
    }

    /**
     * Only Telvedex, Playlist and Artist models map to a card. Any other type throws
     * IllegalStateException, and a null model throws NullPointerException from getClass().
     */
    public BindableItem createCard(ItemResult itemResult) {
        BaseItem item = itemResult.getModel();
        if (item instanceof Telvedex) {
            return createTelvedexCard((Telvedex) item, itemResult);
        } else if (item instanceof Playlist) {
            return createPlaylistCard((Playlist) item, itemResult);
        } else if (item instanceof Artist) {
            return createArtistCard((Artist) item, itemResult);
        }
        throw new IllegalStateException("Item type not supported " + item.getClass().getSimpleName());
    }

    private CardListItem createTelvedexCard(Telvedex telvedex, ItemResult itemResult) {
        // Telvedex cards use the large card size, and getDimensionPixelSize turns the dimension
        // into whole pixels. The same value is passed as both of the last two constructor
        // arguments.
        int cardSize = context.getResources().getDimensionPixelSize(R.dimen.large_card_size);
        String title = telvedex.getTitle();
        String flavorDescription = telvedex.getFlavorDescription();
        String coverUrl = telvedex.getCoverUrl();
        // A null title, cover URL or flavor description becomes an empty string, so the view model
        // never gets null for these three fields.
        CardItemViewModel cardItem = new CardItemViewModel(
                itemResult,
                title != null ? title : "",
                coverUrl != null ? coverUrl : "",
                R.drawable.ic_telvedex_cover,
                false,
                flavorDescription != null ? flavorDescription : "",
                false,
                cardSize,
                cardSize
        );

        // The extra style argument applies the Telvedex theme overlay to this card only.
        return new CardListItem(cardItem, itemResult.getTrackingMeta(), onItemClick, R.style.ThemeOverlay_App_List_CardItem_Telvedex);
    }

    private CardListItem createPlaylistCard(Playlist playlist, ItemResult itemResult) {
        int cardSize = context.getResources().getDimensionPixelSize(R.dimen.large_card_size);
        int trackCount = playlist.getTrackCount();
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // In an English locale, 1 selects the "one" form and 3 selects "other", each with the
        // number filled in.
        String trackCountText = context.getResources().getQuantityString(R.plurals.playlist_track_count, trackCount, trackCount);

        User createdBy = playlist.getCreatedBy();
        String username = createdBy != null ? createdBy.getUsername() : null;
        // A missing creator or a null username is replaced by an empty string before formatting,
        // so the format call never receives null. The result is empty only if the resource text
        // around the name is empty as well.
        String createdByText = context.getString(R.string.feed_playlist_by, username != null ? username : "");
        // Prefix the track count with the creator line when there is one
        if (!createdByText.isEmpty()) {
            // The subtitle format receives the creator text first and the track count second, and
            // the result replaces trackCountText.
            String text = String.format(context.getString(R.string.explore_item_subtitle), createdByText, trackCountText);
            trackCountText = text;
        }

        String title = playlist.getTitle();
        String coverUrl = playlist.getCoverUrl();
        CardItemViewModel cardItem = new CardItemViewModel(
                itemResult,
                title != null ? title : "",
                coverUrl != null ? coverUrl : "",
                R.drawable.ic_playlist_cover,
                false,
                trackCountText,
                false,
                cardSize,
                cardSize
        );

        // Playlist cards use the default theme, while telvedex and artist cards pass their own
        // overlay.
        return new CardListItem(cardItem, itemResult.getTrackingMeta(), onItemClick);
    }

    private CardListItem createArtistCard(Artist artist, ItemResult itemResult) {
        // Artist cards use the small card size. In this mapper they are the only cards that pass
        // true as the fifth argument and null as the subtitle.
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

        return new CardListItem(cardItem, itemResult.getTrackingMeta(), onItemClick, R.style.ThemeOverlay_App_List_CardItem_Artist);
    }

}
