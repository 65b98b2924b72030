/*
 * Builds the per-release menu: one liked action, then a share item and, unless the artist id is
 * "1", a go-to-artist item, all keyed by the release's tracking id.
 */
package com.telvedex.app.android.feature.release;

import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.extensions.BaseItemKt;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.menu.catalog.MenuItemCatalog;
import com.telvedex.app.android.statemeta.StateMeta;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseItemBuilder implements MenuProvider<Release> {

    @Override
    public Menu createMenu(final Release baseItem, final StateMeta stateMeta) {
        final Menu.MenuBuilder builder = Menu.companion.createBuilder(BaseItemKt.trackingId(baseItem));
        builder.addActions(getLikedMenuItem(stateMeta));
        builder.addItems(MenuItemCatalog.INSTANCE.getShareItem());
        // Intrinsics.areEqual compares null-safely, so a null artist id counts as different from
        // "1" and still gets the go-to-artist item.
        if (!Intrinsics.areEqual(baseItem.getArtistId(), "1")) {
            builder.addItems(MenuItemCatalog.INSTANCE.getGoToArtistItem());
        }
        return builder.build();
    }

    @Override
    public MenuItem getLikedMenuItem(final StateMeta stateMeta) {
        // Delegates to the interface's default implementation, which Kotlin interfaces expose to
        // Java through DefaultImpls.
        return MenuProvider.DefaultImpls.getLikedMenuItem(this, stateMeta);
    }
}
