/*
 * Binding for the cancel-subscription dialog layout that exposes its primary and secondary
 * buttons; the static inflate methods build it from R.layout.dialog_cancel_subscription, and the
 * three-argument form delegates to the four-argument one.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class CancelSubscriptionBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;


    protected CancelSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton
        , Button secondaryButton
        , TextView title
        , TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Supplies DataBindingUtil's default component so callers need not pass one.
     */
    public static CancelSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CancelSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root; the cast assumes
        // inflateInternal returns the binding class tied to this layout.
        return (CancelSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_subscription, root, attachToRoot, component);
    }

}
