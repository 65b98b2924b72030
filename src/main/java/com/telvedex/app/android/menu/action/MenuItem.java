/*
 * Describes one menu entry as a string id plus four Android resource ids for its icon,
 * description, tint and tracking name. Equality covers all five fields. A shared "MORE" entry is
 * exposed through the static companion. A second constructor fills omitted tint and tracking
 * values from a bit mask.
 */
package com.telvedex.app.android.menu.action;

import com.telvedex.app.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Menu item class which contains all properties to instantiate a specific menu item.
 *
 * @param id of the menu item.
 * @param iconResId of the menu item.
 * @param descriptionResId of the menu item.
 * @param tintColorResId of the menu item.
 * @param trackingNameResId of the menu item.
 */
public final class MenuItem {

    /**
     * Compared with Intrinsics.areEqual, so equals and hashCode both handle a null id.
     */
    private final String id;
    private final int iconResId;
    private final int descriptionResId;
    /**
     * Holds 0 where no tint applies, as in the MORE entry.
     */
    private final int tintColorResId;
    private final int trackingNameResId;

    public MenuItem(final String id,
                    final int iconResId,
                    final int descriptionResId,
                    final int tintColorResId,
                    final int trackingNameResId) {
        this.id = id;
        this.iconResId = iconResId;
        this.descriptionResId = descriptionResId;
        this.tintColorResId = tintColorResId;
        this.trackingNameResId = trackingNameResId;
    }

    /**
     * Default-argument form: mask bit 8 leaves the tint and bit 16 the tracking name at 0 (none).
     */
    public MenuItem(final String id,
                    final int iconResId,
                    final int descriptionResId,
                    final int tintColorResId,
                    final int trackingNameResId,
                    final int mask,
                    final DefaultConstructorMarker marker) {
        // Example: a mask of 24 (8 | 16) zeroes both values, while a mask of 8 zeroes only the
        // tint and keeps trackingNameResId; other bits and the marker have no effect.
        this(id, iconResId, descriptionResId, (mask & 8) != 0 ? 0 : tintColorResId,
                (mask & 16) != 0 ? 0 : trackingNameResId);
    }

    public String getId() {
        return id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }

    public int getTintColorResId() {
        return tintColorResId;
    }

    public int getTrackingNameResId() {
        return trackingNameResId;
    }

    public static final class MenuItemCompanion {

        /**
         * Created once, when the companion class loads, and shared by every caller, so getMoreItem
         * always returns the same instance.
         */
        private static final MenuItem moreItem =
                new MenuItem(
                        "MORE",
                        R.drawable.ic_more_vert,
                        R.string.general_more,
                        0,
                        R.string.element_button_item_context_menu
                );

        private MenuItemCompanion() {
            // no op
        }

        public MenuItem getMoreItem() {
            return moreItem;
        }
    }

    /**
     * Public handle for getMoreItem; with the private constructor, this is the only
     * MenuItemCompanion created.
     */
    public static final MenuItemCompanion companion = new MenuItemCompanion();

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuItem)) return false;

        MenuItem menuItem = (MenuItem) o;
        // All five fields must match, so two items with the same id but different icons are not
        // equal.
        return Intrinsics.areEqual(id, menuItem.id)
                && iconResId == menuItem.iconResId
                && descriptionResId == menuItem.descriptionResId
                && tintColorResId == menuItem.tintColorResId
                && trackingNameResId == menuItem.trackingNameResId;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals; a null id contributes
        // 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + iconResId;
        result = 31 * result + descriptionResId;
        result = 31 * result + tintColorResId;
        result = 31 * result + trackingNameResId;
        return result;
    }

    @Override
    public String toString() {
        return "MenuItem(id=" + id +
                ", iconResId=" + iconResId +
                ", descriptionResId=" + descriptionResId +
                ", tintColorResId=" + tintColorResId +
                ", trackingNameResId=" + trackingNameResId + ")";
    }
}
