/*
 * Holds the two views a toast binding needs. They are set once in the constructor and only read
 * after that. Subclasses look the views up and pass them in, together with the count of observed
 * fields, which goes on to ViewDataBinding.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_toast: the container and the message text view of a custom toast.
 */
public abstract class SectionHeaderBinding extends ViewDataBinding {
    public final TextView message;
    public final LinearLayout container;

    protected SectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView message
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.container = container;
    }
}
