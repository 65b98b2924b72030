/*
 * Exposes the loader layout's ProgressBar as a final field, set once in the constructor; the other
 * arguments go to ViewDataBinding unchanged.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of component_loader, the progress indicator that a Loader inflates into itself.
 */
public abstract class ComponentLoaderBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected ComponentLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
