/*
 * Gives typed access to a large explore playlist item's image, subtitle and title views, with
 * inflate overloads for component_explore_playlist_large. The constructor only forwards the
 * binding component, root and observed-field count to ViewDataBinding and keeps the three views.
 * The shorter inflate supplies the default component, then inflateInternal builds the binding and
 * the result is cast.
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

public abstract class ExplorePlaylistLargeBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    protected ExplorePlaylistLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static ExplorePlaylistLargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExplorePlaylistLargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ExplorePlaylistLargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_explore_playlist_large, root, attachToRoot, bindingComponent);
    }
}
