/*
 * Builds the Playlist context menu from the catalog's shared share, rename and delete items, keyed
 * by the playlist's tracking id.
 */
package com.telvedex.app.android.menu.playlist;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.extensions.BaseItemKt;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.menu.catalog.MenuItemCatalog;
import com.telvedex.app.android.statemeta.StateMeta;

public final class PlaylistMenuHandler implements MenuProvider<Playlist> {
    private static final MenuItem editPlaylist2 = new MenuItem("EDIT", R.drawable.ic_edit_playlist,
            R.string.playlist_action_edit, 0, 0, 24, null);

    private final AuthRepository authenticationManager;

    public PlaylistMenuHandler(AuthRepository authenticationManager) {
        this.authenticationManager = authenticationManager;
    }

    @Override
    public Menu createMenu(Playlist baseItem, StateMeta stateMeta) {
        // Each call starts a new builder, keyed by the tracking id that the BaseItemKt extension
        // derives from this playlist.
        Menu.MenuBuilder builder = Menu.companion.createBuilder(BaseItemKt.trackingId(baseItem));

        MenuItemCatalog catalog = MenuItemCatalog.INSTANCE;
        // This is the same shape as the Telvedex menu, but it uses the catalog's generic share
        // item.
        MenuItem[] items = new MenuItem[] {
            catalog.getShareItem(),
            catalog.getRenameItem(),
            catalog.getDeleteItem()
        };

        // Items appear in array order: share, rename, delete. The result is the same for every
        // playlist and every stateMeta.
        builder.addItems(items);
        return builder.build();
    }

}
