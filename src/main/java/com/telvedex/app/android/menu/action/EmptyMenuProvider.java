/*
 * Supplies an always-empty menu for any BaseItem by delegating to MenuProvider's default, which
 * ignores the item and state and returns new Menu().
 */
package com.telvedex.app.android.menu.action;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.statemeta.StateMeta;

public final class EmptyMenuProvider
        implements MenuProvider<BaseItem> {

    @Override
    public Menu createMenu(
            final BaseItem baseItem,
            final StateMeta stateMeta) {
        return MenuProvider.DefaultImpls.createDefaultMenu(
                this, baseItem, stateMeta
        );
    }
}
