/*
 * Builds the Track context menu. The like action chosen from stateMeta goes in through addActions,
 * then five fixed items follow: share, add as flavor, new telvedex, add to playlist and go to
 * album. A go-to-artist item is appended only when the track's artist id is not "1", giving six or
 * seven items in all.
 */
package com.telvedex.app.android.menu.track;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.extensions.BaseItemKt;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.menu.catalog.MenuItemCatalog;
import com.telvedex.app.android.statemeta.StateMeta;

public final class TrackMenuHandler implements MenuProvider<Track> {
    private static final MenuItem goToAlbumItem = new MenuItem("GO_TO_ALBUM", R.drawable.ic_album,
            R.string.general_action_track_go_to_album, 0, 0, 24, null);
    private static final MenuItem addToPlaylistItem = new MenuItem("ADD_TO_PLAYLIST", R.drawable.ic_playlist_add,
            R.string.track_add_to_playlist, 0, 0, 24, null);

    @Override
    public Menu createMenu(Track baseItem, StateMeta stateMeta) {

        Menu.MenuBuilder builder = Menu.companion.createBuilder(BaseItemKt.trackingId(baseItem));

        // Added first, through addActions rather than addItems. This is the only part of the menu
        // that depends on stateMeta.
        builder.addActions(getLikedMenuItem(stateMeta));

        MenuItemCatalog catalog = MenuItemCatalog.INSTANCE;
        builder.addItems(
            catalog.getShareItem(),
            catalog.getAddAsFlavorItem(),
            catalog.getNewTelvedexItem(),
            addToPlaylistItem,
            goToAlbumItem
        );

        // Example: a track whose artist id is "1" gets no go-to-artist item, while "42" or null
        // gets it. Calling equals on the literal means a null id never throws.
        if (!"1".equals(baseItem.getArtistId())) {
            builder.addItems(catalog.getGoToArtistItem());
        }

        return builder.build();
    }

    public MenuItem getLikedMenuItem(StateMeta stateMeta) {
        // Calls the interface's DefaultImpls, the Java-visible body of the Kotlin default method,
        // passing this provider and the state.
        return MenuProvider.DefaultImpls.getLikedMenuItem(this, stateMeta);
    }

}
