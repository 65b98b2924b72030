/*
 * Row model for one menu entry. It exposes the item's icon, description and tracking-name resource
 * ids to the list_item_menu layout, and forwards a click on the row to the callback it was given.
 * Equality and hashCode cover both the MenuItem and the callback, while the list id comes from the
 * MenuItem alone.
 */
package com.telvedex.app.android.core.framework.dialogs.menu;

import com.telvedex.app.android.R;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemViewModel implements BindableItem {
    private final MenuItem menuItem;
    private final Function1<MenuItem, Unit> onClick;
    private final LayoutBinder itemConfig;
    private final int id;
    private final int descriptionRes;
    private final int iconRes;
    private final int trackingNameRes;

    @Override
    public final LayoutBinder getViewBinder() {
        return this.itemConfig;
    }

    @Override
    public boolean areContentsTheSame(final BindableItem obj) {
        return BindableItem.Defaults.areContentsTheSame(this, obj);
    }

    @Override
    public boolean areItemsTheSame(final BindableItem obj) {
        return BindableItem.Defaults.areItemsTheSame(this, obj);
    }

    public MenuItemViewModel(final MenuItem menuItem, final Function1<? super MenuItem, Unit> function) {
        super();
        this.menuItem = menuItem;
        this.onClick = (Function1<MenuItem, Unit>) function;
        this.itemConfig = new LayoutBinder(R.layout.list_item_menu, 44, 0, 4, null);
        // The id is the MenuItem's hashCode, so rows built from equal MenuItems share an id even
        // when their callbacks differ.
        this.id = this.menuItem.hashCode();
        // ClickableItemBinding shows iconRes as the icon, descriptionRes as the text and trackingNameRes as the tracking name.
        this.descriptionRes = this.menuItem.getDescriptionResId();
        this.iconRes = this.menuItem.getIconResId();
        this.trackingNameRes = this.menuItem.getTrackingNameResId();
    }

    @Override
    public int getId() {
        return this.id;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getDescriptionRes() {
        return this.descriptionRes;
    }

    public final int getTrackingNameRes() {
        return this.trackingNameRes;
    }

    public final void performClick() {
        // In a MenuDialog this callback ends in MenuDialog.onItemClick, which dismisses the sheet
        // and hands the item to the caller.
        this.onClick.invoke(this.menuItem);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MenuItemViewModel) {
                MenuItemViewModel other = (MenuItemViewModel) obj;
                if (Intrinsics.areEqual(this.menuItem, other.menuItem) && Intrinsics.areEqual(this.onClick, other.onClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MenuItem item = this.menuItem;
        // Combines the two hashes as 31 times the item hash plus the callback hash, and counts a
        // null part as 0, matching the fields compared in equals.
        int result = (item != null ? item.hashCode() : 0) * 31;
        Function1<MenuItem, Unit> click = this.onClick;
        return result + (click != null ? click.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MenuItemViewModel(menuItem=" + this.menuItem + ", onClick=" + this.onClick + ")";
    }
}
