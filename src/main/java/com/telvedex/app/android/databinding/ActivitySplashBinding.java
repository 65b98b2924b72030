/*
 * Holds typed references to the splash layout's root and its AlertView, and inflates that layout.
 * Callers use the three-argument inflate, which passes the default binding component to the
 * deprecated four-argument form; that form inflates activity_splash and casts the result to this
 * type.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.AlertView;

/**
 * Base binding of activity_splash: the root layout and the alert shown when the start fails.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final AlertView errorView;
    public final ConstraintLayout root;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AlertView errorView
        , ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.root = root;
    }

    /**
     * Passes the process-wide default component from DataBindingUtil so callers need not supply
     * one, and hands attachToRoot through unchanged.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
}
