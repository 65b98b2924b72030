/*
 * Gives the subscribed screen typed access to its button, check image, root layout and subheader,
 * and inflates fragment_subscribed. The three-argument inflate passes DataBindingUtil's default
 * component to the deprecated four-argument form, which inflates the layout and casts the result
 * to this type.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

/**
 * Base binding of fragment_subscribed, the closing screen of the subscription flow: its image,
 * subheader and button are set by the fragment.
 */
public abstract class FragmentSubscribedBinding extends ViewDataBinding {
    /**
     * Field names differ from the parameter names: button holds the subscribed button, and image
     * holds the check image rather than the background.
     */
    public final Button button;
    public final ImageView image;
    public final ConstraintLayout root;
    public final TextView subscribedSubheader;

    protected FragmentSubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView subscribedBackground
        , Button subscribedButton
        , ImageView subscribedCheckImage
        , TextView subscribedHeader
        , LinearLayout subscribedInfo
        , ConstraintLayout root
        , TextView subscribedSubheader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = subscribedButton;
        this.image = subscribedCheckImage;
        this.root = root;
        this.subscribedSubheader = subscribedSubheader;
    }

    public static FragmentSubscribedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one; the attachToRoot
        // flag is passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscribedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentSubscribedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscribed, root, attachToRoot, component);
    }
}
