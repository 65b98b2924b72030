/*
 * Immutable data for one selectable artist row: the source ItemResult, the title, the image URL
 * and the selected flag. Equality and the hash cover all four values. A change in selection alone
 * therefore gives an unequal value, and the row item's equals depends on this.
 */
package com.telvedex.app.android.feature.onboard.artist.ui;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.core.framework.view.list.item.ItemHost;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.menu.action.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableArtistViewModel implements ItemHost<BaseItem> {
    private final String iconUrl;
    private final boolean selected;
    private final String title;
    private final ItemResult trackableModel;

    @Override
    public Function2<ItemHost<BaseItem>, MenuItem, Unit> getOnMenuItemClick() {
        // Menu clicks fall back to the shared ItemHost default behaviour for this host.
        return ItemHost.ItemHostKt.defaultOnMenuItemClick(this);
    }

    /**
     * None of the three references may be null. The mapper supplies an empty string when the
     * artist has no image URL.
     */
    public SelectableArtistViewModel(ItemResult trackableModel, String title, String iconUrl, boolean selected) {
        Intrinsics.checkNotNullParameter(trackableModel, "trackableModel");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.trackableModel = trackableModel;
        this.title = title;
        this.iconUrl = iconUrl;
        this.selected = selected;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public ItemResult getItemMeta() {
        // The row item derives its list id from this result's model id.
        return this.trackableModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableArtistViewModel)) {
            return false;
        }
        SelectableArtistViewModel selectableArtistViewModel = (SelectableArtistViewModel) obj;
        return Intrinsics.areEqual((Object) getItemMeta(), (Object) selectableArtistViewModel.getItemMeta()) && Intrinsics.areEqual((Object) this.title, (Object) selectableArtistViewModel.title) && Intrinsics.areEqual((Object) this.iconUrl, (Object) selectableArtistViewModel.iconUrl) && this.selected == selectableArtistViewModel.selected;
    }

    @Override
    public int hashCode() {
        ItemResult itemMeta = getItemMeta();
        int i = 0;
        int hashCode = (itemMeta != null ? itemMeta.hashCode() : 0) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.iconUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // The hash is ((meta*31 + title)*31 + url)*31 + flag. Flipping only the selection changes
        // the hash by exactly 1.
        int i2 = (hashCode2 + i) * 31;
        int i3 = this.selected ? 1 : 0;
        return i2 + i3;
    }

    @Override
    public String toString() {
        return "SelectableArtistViewModel(trackableModel=" + getItemMeta() + ", title=" + this.title + ", iconUrl=" + this.iconUrl + ", selected=" + this.selected + ")";
    }
}
