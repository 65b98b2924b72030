/*
 * Abstract binding for the explore mood card that exposes its text and a child view named root.
 * The static inflate methods build it from component_explore_mood through
 * ViewDataBinding.inflateInternal.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class ExploreMoodBinding extends ViewDataBinding {
    public final TextView exploreText;
    /**
     * This is a child view passed as the root argument, distinct from the rootView handed to the
     * superclass.
     */
    public final View root;

    protected ExploreMoodBinding(Object bindingComponent, View rootView, int localFieldCount
        , CardView cardView, View root, TextView exploreText) {
        super(bindingComponent, rootView, localFieldCount
            );
        this.exploreText = exploreText;
        this.root = root;
    }

    public static ExploreMoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExploreMoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ExploreMoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_explore_mood, root, attachToRoot, bindingComponent);
    }
}
