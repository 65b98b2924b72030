/*
 * Wraps one artist view model as a bindable list row. The row holds the row layout binder, the
 * tracking meta, the click callback and an int id taken from the model id's hash. Identity and
 * content checks for list diffing are delegated to ListItem helpers. Its own equals and hashCode
 * compare the view model, the tracking meta and the callback.
 */
package com.telvedex.app.android.feature.onboard.artist.ui;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;
import com.telvedex.app.android.statemeta.TrackingMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableArtistListItem implements ListItem {
    private final LayoutBinder bindingItem = new LayoutBinder(R.layout.list_item_selectable_artist, 44, 0, 4, null);
    private final int itemId;
    private final Function1<ListItem, Unit> onClick;
    private final SelectableArtistViewModel itemViewModel;
    private final TrackingMeta trackingMeta;

    public SelectableArtistListItem(SelectableArtistViewModel selectableArtistViewModel, TrackingMeta trackingMeta2, Function1<? super ListItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(selectableArtistViewModel, "itemViewModel");
        Intrinsics.checkNotNullParameter(trackingMeta2, "trackingMeta");
        Intrinsics.checkNotNullParameter(function1, "onClick");
        this.itemViewModel = selectableArtistViewModel;
        this.trackingMeta = trackingMeta2;
        this.onClick = (Function1<ListItem, Unit>) function1;
        // The id is computed last because getItemHost returns the itemViewModel field assigned
        // above. It follows the chain view model, then ItemResult, then model, then the model's
        // id, and takes that id's hashCode.
        this.itemId = getItemHost().getItemMeta().getModel().getId().hashCode();
    }

    @Override
    public SelectableArtistViewModel getItemHost() {
        return this.itemViewModel;
    }

    @Override
    public TrackingMeta getStateMeta() {
        return this.trackingMeta;
    }

    @Override
    public boolean areItemsTheSame(BindableItem bindableItem) {
        Intrinsics.checkNotNullParameter(bindableItem, "other");
        // Row identity for diffing is decided by ListItem.isSameItem, not by this class's equals.
        return ListItem.ListItemKt.isSameItem(this, bindableItem);
    }

    @Override
    public boolean areContentsTheSame(BindableItem bindableItem) {
        Intrinsics.checkNotNullParameter(bindableItem, "other");
        // Content comparison is likewise left to ListItem.hasSameContent.
        return ListItem.ListItemKt.hasSameContent(this, bindableItem);
    }

    public void onBound() {
        // A bound artist row needs no further work.
    }

    @Override
    public Function1<ListItem, Unit> getOnClick() {
        return this.onClick;
    }

    @Override
    public LayoutBinder getViewBinder() {
        return this.bindingItem;
    }

    @Override
    public int getId() {
        return this.itemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableArtistListItem)) {
            return false;
        }
        SelectableArtistListItem selectableArtistListItem = (SelectableArtistListItem) obj;
        // The callback is part of equality. Two rows built by the same mapper share it, so they
        // are equal exactly when their view models and tracking metas are equal.
        return Intrinsics.areEqual((Object) getItemHost(), (Object) selectableArtistListItem.getItemHost()) && Intrinsics.areEqual((Object) getStateMeta(), (Object) selectableArtistListItem.getStateMeta()) && Intrinsics.areEqual((Object) getOnClick(), (Object) selectableArtistListItem.getOnClick());
    }

    @Override
    public int hashCode() {
        SelectableArtistViewModel itemHost = getItemHost();
        int i = 0;
        // Each field is folded in as previous*31 plus its hash, with null fields counting as 0.
        // For hashes 1, 2 and 3 this gives (1*31+2)*31+3 = 1026.
        int hashCode = (itemHost != null ? itemHost.hashCode() : 0) * 31;
        TrackingMeta stateMeta = getStateMeta();
        int hashCode2 = (hashCode + (stateMeta != null ? stateMeta.hashCode() : 0)) * 31;
        Function1 onClick2 = getOnClick();
        if (onClick2 != null) {
            i = onClick2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "SelectableArtistListItem(itemViewModel=" + getItemHost() + ", trackingMeta=" + getStateMeta() + ", onClick=" + getOnClick() + ")";
    }
}
