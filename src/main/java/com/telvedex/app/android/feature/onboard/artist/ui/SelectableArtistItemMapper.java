/*
 * Turns an ItemResult that holds an Artist into a selectable list row. It copies the artist's
 * name, image URL and selection flag into a SelectableArtistViewModel. It then wraps that view
 * model, together with the result's tracking meta and one shared click callback, in a
 * SelectableArtistListItem.
 */
package com.telvedex.app.android.feature.onboard.artist.ui;

import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;
import com.telvedex.app.android.result.ItemResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableArtistItemMapper {
    /**
     * Every row this mapper builds gets this same callback instance, so rows from one mapper
     * compare equal on onClick.
     */
    private final Function1<ListItem, Unit> onItemClick;

    public SelectableArtistItemMapper(Function1<? super ListItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onItemClick");
        this.onItemClick = (Function1<ListItem, Unit>) function1;
    }

    /**
     * Only Artist models are accepted, so callers must pass only artist results.
     */
    public BindableItem map(ItemResult itemResult) {
        Intrinsics.checkNotNullParameter(itemResult, "itemResult");
        BaseItem model = itemResult.getModel();
        if (model instanceof Artist) {
            return createListItem((Artist) model, itemResult);
        }
        // Any other model type ends here with an IllegalStateException naming its simple class
        // name.
        throw new IllegalStateException(("Item type not supported " + model.getClass().getSimpleName()).toString());
    }

    private final SelectableArtistListItem createListItem(Artist artist, ItemResult itemResult) {
        String name = artist.getName();
        String availableImageUrl = artist.getAvailableImageUrl();
        // A missing image URL becomes an empty string, because SelectableArtistViewModel rejects a
        // null iconUrl. The selected flag comes from the result's state meta, not from the artist
        // itself.
        SelectableArtistViewModel selectableArtistViewModel = new SelectableArtistViewModel(itemResult, name, availableImageUrl == null ? "" : availableImageUrl, itemResult.getStateMeta().isSelected());
        return new SelectableArtistListItem(selectableArtistViewModel, itemResult.getTrackingMeta(), this.onItemClick);
    }
}
