/*
 * Builds the menu for a search result. A builder keyed by the item's tracking id gets the single
 * getAddAsFlavorItem action from the catalog, so the menu depends only on baseItem, while
 * stateMeta is just checked for null.
 */
package com.telvedex.app.android.feature.search.ui;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.extensions.BaseItemKt;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.menu.catalog.MenuItemCatalog;
import com.telvedex.app.android.statemeta.StateMeta;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemStateFactory implements MenuProvider<BaseItem> {
    @Override
    public Menu createMenu(BaseItem baseItem, StateMeta stateMeta) {
        Intrinsics.checkNotNullParameter(baseItem, "baseItem");
        Intrinsics.checkNotNullParameter(stateMeta, "stateMeta");
        Menu.MenuBuilder builder = Menu.companion.createBuilder(BaseItemKt.trackingId(baseItem));
        builder.addActions(MenuItemCatalog.INSTANCE.getAddAsFlavorItem());
        return builder.build();
    }
}
