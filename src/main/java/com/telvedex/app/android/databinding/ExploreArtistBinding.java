/*
 * Binding for the explore-artist component layout exposing its name text and image; inflate builds
 * it from R.layout.component_explore_artist, the short overload filling in DataBindingUtil's
 * default component.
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

public abstract class ExploreArtistBinding extends ViewDataBinding {
    public final TextView name;
    public final ImageView image;


    protected ExploreArtistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.image = image;
    }

    /**
     * Passing a root with attachToRoot false still lets the inflated view take layout parameters
     * from root without adding it.
     */
    public static ExploreArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExploreArtistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes inflateInternal returns the binding class registered for this layout.
        return (ExploreArtistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_explore_artist, root, attachToRoot, component);
    }

}
