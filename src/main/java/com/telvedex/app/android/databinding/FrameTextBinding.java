/*
 * Holds a layout's frame container, received as container and stored as frameContainer; the text
 * view parameter is accepted but not stored.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {

    protected FrameTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout container
        , android.widget.TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = container;
    }
    public final android.widget.FrameLayout frameContainer;
}
