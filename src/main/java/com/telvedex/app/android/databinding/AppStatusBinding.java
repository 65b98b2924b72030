/*
 * Exposes the status screen's button, container layout and web view, and inflates the
 * fragment_app_status layout into a typed binding. The three-argument inflate delegates to the
 * four-argument one with the default binding component, which asks ViewDataBinding.inflateInternal
 * for the layout and casts the result.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class AppStatusBinding extends ViewDataBinding {

    public final Button button;
    public final ConstraintLayout container;
    public final WebView webView;

    protected AppStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ConstraintLayout container, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.webView = webView;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not supply one; attachToRoot
     * decides, as with LayoutInflater, whether the inflated view is added to root.
     */
    public static AppStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AppStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_status, root, attachToRoot, bindingComponent);
    }
}
