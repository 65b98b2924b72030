/*
 * Gives a menu row typed access to its icon and text views, which are final and fixed at
 * construction. It also holds, in the protected listener field that subclasses set, the
 * MenuItemViewModel the row is bound to.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.dialogs.menu.MenuItemViewModel;

/**
 * Base binding of list_item_menu: a menu row's icon and text, bound to a MenuItemViewModel.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView text;
    protected MenuItemViewModel listener;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }
}
