/*
 * Base binding for the flavor item layout. It keeps five of the row's views as fields and offers
 * inflate methods that create the binding from R.layout.component_flavor_item.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class ComponentFlavorItemBindingBase extends ViewDataBinding {

    public final TextView artist;
    public final ImageView actionButton;
    public final ImageView cover;
    public final ImageView explicitTag;
    public final TextView trackTitle;

    /**
     * Parameters run artist, card, close icon (the action button), cover, explicit tag, title;
     * the card is accepted but not stored.
     */
    protected ComponentFlavorItemBindingBase(Object obj, View view, int i, TextView textView, CardView cardView, ImageView imageView,
                                             ImageView imageView2, ImageView imageView3, TextView textView2) {
        super(obj, view, i);
        this.artist = textView;
        this.actionButton = imageView;
        this.cover = imageView2;
        this.explicitTag = imageView3;
        this.trackTitle = textView2;
    }

    /**
     * Uses the default binding component set on DataBindingUtil; the other overload takes one
     * explicitly.
     */
    public static ComponentFlavorItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentFlavorItemBindingBase
    inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The cast assumes that inflating R.layout.component_flavor_item yields a binding of this
        // type, because inflateInternal returns whatever binding class that layout produces. With
        // attachToRoot true, the inflated row is added to root.
        return (ComponentFlavorItemBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.component_flavor_item, root, attachToRoot, bindingComponent);
    }

}
