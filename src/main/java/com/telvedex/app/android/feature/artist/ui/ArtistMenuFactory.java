/*
 * Both methods build a menu keyed by the artist's tracking id, with the like action first and the
 * share and new-Telvedex items after it, in that order. The only difference between them is the
 * argument passed to getLikedMenuItem.
 */
package com.telvedex.app.android.feature.artist.ui;

import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.extensions.BaseItemKt;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.menu.catalog.MenuItemCatalog;
import com.telvedex.app.android.statemeta.StateMeta;

/**
 * Menus for an artist: love or unlove, share, and a new Telvedex started from the artist. List rows
 * take the like state from their state meta, the artist page from the artist itself.
 */
public final class ArtistMenuFactory implements MenuProvider<Artist> {

    @Override
    public Menu createMenu(final Artist baseItem, final StateMeta stateMeta) {
        final Menu.MenuBuilder builder = Menu.companion.createBuilder(BaseItemKt.trackingId(baseItem));
        // Calls the interface's default getLikedMenuItem explicitly through DefaultImpls, passing
        // this factory as the instance.
        builder.addActions(MenuProvider.DefaultImpls.getLikedMenuItem(this, stateMeta));
        builder.addItems(MenuItemCatalog.INSTANCE.getShareItem(), MenuItemCatalog.INSTANCE.getNewTelvedexItem());
        return builder.build();
    }

    public Menu createMenuForArtist(final Artist artist) {
        final Menu.MenuBuilder builder = Menu.companion.createBuilder(BaseItemKt.trackingId(artist));
        // Uses the same default, given the artist instead of a state meta.
        builder.addActions(MenuProvider.DefaultImpls.getLikedMenuItem(this, artist));
        builder.addItems(MenuItemCatalog.INSTANCE.getShareItem(), MenuItemCatalog.INSTANCE.getNewTelvedexItem());
        return builder.build();
    }
}
