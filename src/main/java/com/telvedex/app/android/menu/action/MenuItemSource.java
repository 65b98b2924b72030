/*
 * Pairs a menu item with the base item it acts on.
 */
package com.telvedex.app.android.menu.action;

import com.telvedex.app.android.api.v1.model.BaseItem;

public interface MenuItemSource {

    MenuItem getMenuItem();

    BaseItem getBaseItem();
}
