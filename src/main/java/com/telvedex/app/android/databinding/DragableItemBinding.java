/*
 * Abstract binding for the draggable list item layout. The subclass passes in the icon, title,
 * subtitle, remove and drag-handle views plus the root layout, and each is kept as a public final
 * field. The static inflate methods build the binding from R.layout.component_dragable_item.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.ForegroundConstraintLayout;

public abstract class DragableItemBinding extends ViewDataBinding {

    /**
     * The root2 parameter is the layout's top ForegroundConstraintLayout and is stored as the root
     * field; the View root argument only goes to the superclass.
     */
    protected DragableItemBinding(Object Local, View root, int fieldCount
            , ImageView dragView
            , ImageView icon
            , ForegroundConstraintLayout root2
            , ImageView remove
            , TextView subtitle
            , TextView title
    ) {
        super(Local, root, fieldCount);

        // Initialize Views
        this.dragView = dragView;
        this.icon = icon;
        this.root = root2;
        this.remove = remove;
        this.subtitle = subtitle;
        this.title = title;
    }

    public final ImageView dragView;

    public final ImageView icon;

    public final ForegroundConstraintLayout root;

    public final ImageView remove;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Uses the default binding component from DataBindingUtil; attachToRoot has the usual
     * LayoutInflater meaning for the given parent.
     */
    public static DragableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the fixed layout resource into ViewDataBinding's protected inflateInternal along with
     * the caller's parent, attach flag and binding component.
     */
    @Deprecated
    public static DragableItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        return inflateInternal(
          inflater
        , R.layout.component_dragable_item
        , root
        , attachToRoot
        , bindingComponent
        );
    }
}
