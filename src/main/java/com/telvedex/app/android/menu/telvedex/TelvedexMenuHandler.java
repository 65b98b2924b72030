/*
 * Assembles the Telvedex context menu from a share item defined in this class plus the catalog's
 * rename and delete items, keyed by the item's tracking id. Its SHARE and SAVE keys are the same
 * strings MenuItemCatalog uses, so handlers that tell items apart by key treat the two versions
 * alike.
 */
package com.telvedex.app.android.menu.telvedex;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.extensions.BaseItemKt;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.menu.catalog.MenuItemCatalog;
import com.telvedex.app.android.statemeta.StateMeta;

/**
 * Builds the same three-item menu for every Telvedex. stateMeta is not consulted.
 */
public final class TelvedexMenuHandler implements MenuProvider<Telvedex> {
    /**
     * Matches the catalog's share item in key, icon and every other argument except the label
     * resource, so using catalog.getShareItem() instead would change only the text shown.
     */
    private static final MenuItem shareTelvedexOrTisch = new MenuItem("SHARE", R.drawable.ic_share,
            R.string.share_telvedex_text, 0, 0, 24, null);
    private static final MenuItem resetTelvedex = new MenuItem("RESET", R.drawable.ic_reset,
            R.string.general_action_telvedex_reset, 0, 0, 24, null);
    private static final MenuItem renameAndPersistTelvedex = new MenuItem("SAVE", R.drawable.ic_save_telvedex,
            R.string.general_action_telvedex_save_rename, 0, 0, 24, null);

    private final AuthRepository authenticationManager;

    public TelvedexMenuHandler(AuthRepository authenticationManager) {
        this.authenticationManager = authenticationManager;
    }

    @Override
    public Menu createMenu(Telvedex baseItem, StateMeta stateMeta) {
        // The tracking id comes from this Telvedex, so the menu is tied to that one item.
        Menu.MenuBuilder builder = Menu.companion.createBuilder(BaseItemKt.trackingId(baseItem));

        MenuItemCatalog catalog = MenuItemCatalog.INSTANCE;
        // The share entry is this class's own item with a telvedex-specific label, not the
        // catalog's share item. Items are passed in this order.
        MenuItem[] items = new MenuItem[] {
            shareTelvedexOrTisch,
            catalog.getRenameItem(),
            catalog.getDeleteItem()
        };
        builder.addItems(items);
        // Returns a newly built menu on each call.
        return builder.build();
    }

}
