/*
 * Exposes the three views of a large explore card and creates them through the static inflate
 * pair. The three-argument form supplies the default binding component and delegates to the
 * four-argument form, which inflates component_explore_telvedex_large and casts the result to this
 * type.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for component_explore_telvedex_large. It exposes the title, cover and artistsFlavors
 * views and declares no data variable.
 */
public abstract class ExploreTelvedexLargeBinding extends ViewDataBinding {

    protected ExploreTelvedexLargeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView artistsFlavors
        , android.widget.ImageView cover
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.cover = cover;
        this.artistsFlavors = artistsFlavors;
    }
    public final android.widget.TextView title;
    public final android.widget.ImageView cover;
    public final android.widget.TextView artistsFlavors;
    @NonNull
    public static ExploreTelvedexLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component DataBindingUtil holds as default,
        // possibly null, which the four-argument form accepts.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExploreTelvedexLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal follows LayoutInflater rules: root supplies layout parameters, and the
        // view is added to root only when attachToRoot is true.
        return (ExploreTelvedexLargeBinding) ViewDataBinding.inflateInternal(inflater, com.telvedex.app.android.R.layout.component_explore_telvedex_large, root, attachToRoot, bindingComponent);
    }
}
