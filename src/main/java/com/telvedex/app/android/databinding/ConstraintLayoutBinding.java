/*
 * Minimal abstract binding whose only exposed view is a ConstraintLayout, passed through unchanged
 * from the subclass constructor and stored as root.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout root;


    protected ConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
