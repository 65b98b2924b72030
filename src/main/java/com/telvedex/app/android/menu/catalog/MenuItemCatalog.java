/*
 * Holds one prebuilt MenuItem per menu action in static fields, created once when the class loads,
 * and hands them out through getters on INSTANCE. Menu providers build their menus from these
 * shared objects in their own order. Other classes may build their own items that reuse a key
 * string here with a different label or icon.
 */
package com.telvedex.app.android.menu.catalog;

import com.telvedex.app.android.R;
import com.telvedex.app.android.menu.action.MenuItem;

/**
 * Shared MenuItem instances. Every getter returns the same object on each call, so all menus
 * using a getter share that instance.
 */
public final class MenuItemCatalog {
    /**
     * Single access point. The private constructor keeps it the only instance, and since all
     * fields are static the instance carries no state of its own.
     */
    public static final MenuItemCatalog INSTANCE = new MenuItemCatalog();

    /**
     * The key "SHARE" is also used by TelvedexMenuHandler with a different label. The key alone
     * does not fix the label.
     */
    private static final MenuItem shareItem = new MenuItem("SHARE", R.drawable.ic_share, R.string.general_share,
            0, 0, 24, null);
    /**
     * Returned by getAddAsFlavorItem. TrackMenuHandler places it second, right after share.
     */
    private static final MenuItem addAsFlavorItem = new MenuItem("ADD_AS_FLAVOR", R.drawable.ic_flavor,
            R.string.general_action_add_as_flavor, 0, 0, 24, null);
    private static final MenuItem newTelvedexItem = new MenuItem("NEW_TELVEDEX",
            R.drawable.ic_telvedex_from_track, R.string.general_action_track_new_telvedex, 0, 0, 24, null);
    private static final MenuItem goToArtistItem = new MenuItem("GO_TO_ARTIST", R.drawable.ic_artist,
            R.string.general_action_track_go_to_artist, 0, 0, 24, null);

    private static final MenuItem addAllToPlaylist = new MenuItem("ADD_ALL_TO_PLAYLIST",
            R.drawable.ic_playlist_add, R.string.general_action_telvedex_add_all_to_playlist, 0, 0, 24, null);

    /**
     * "SAVE" is reused by TelvedexMenuHandler's rename-and-save item. Any code matching on the
     * key sees both.
     */
    private static final MenuItem persistTelvedex = new MenuItem("SAVE", R.drawable.ic_save_telvedex,
            R.string.general_save, 0, 0, 24, null);
    private static final MenuItem deleteItem = new MenuItem("DELETE", R.drawable.ic_remove_circle,
            R.string.general_action_delete, 0, 0, 24, null);
    private static final MenuItem renameItem = new MenuItem("RENAME", R.drawable.ic_edit,
            R.string.general_action_rename, 0, 0, 24, null);
    /**
     * Love and unlove form a pair. They share the string resource in the fifth argument and a
     * sixth-argument value that no other item here uses, while key, icon (outline versus full
     * heart) and label differ.
     */
    private static final MenuItem loveItem = new MenuItem("LOVE", R.drawable.ic_heart,
            R.string.general_action_love_unlove_love, 0, R.string.element_contextitem_love_unlove, 8, null);
    private static final MenuItem unloveItem = new MenuItem("UNLOVE", R.drawable.ic_heart_full,
            R.string.general_action_love_unlove_remove, 0, R.string.element_contextitem_love_unlove, 8, null);

    // Currently unused
    private static final MenuItem downloadItem = new MenuItem("DOWNLOAD", R.drawable.ic_offline_downloading,
            R.string.general_action_download, 0, 0, 24, null);
    private static final MenuItem removeDownloadedItem = new MenuItem("REMOVE_DOWNLOADED",
            R.drawable.ic_offline_available, R.string.general_action_remove_download, 0, 0, 24, null);

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private MenuItemCatalog() {}

    public final MenuItem getAddAsFlavorItem() {
        return addAsFlavorItem;
    }

    public final MenuItem getDeleteItem() {
        return deleteItem;
    }

    public final MenuItem getGoToArtistItem() {
        return goToArtistItem;
    }

    /**
     * Gives the love item only. Code that toggles the state must switch to getUnloveItem itself.
     */
    public final MenuItem getLoveItem() {
        return loveItem;
    }

    public final MenuItem getNewTelvedexItem() {
        return newTelvedexItem;
    }

    /**
     * PlaylistMenuHandler and TelvedexMenuHandler both put this item second and the delete item
     * third.
     */
    public final MenuItem getRenameItem() {
        return renameItem;
    }

    /**
     * PlaylistMenuHandler and TrackMenuHandler use this item, while TelvedexMenuHandler builds its
     * own SHARE item, so a label change here does not reach the Telvedex menu.
     */
    public final MenuItem getShareItem() {
        return shareItem;
    }

    public final MenuItem getUnloveItem() {
        return unloveItem;
    }
}
