/*
 * Holds two text views of a layout inside a constraint container; the constructor keeps firstText
 * and secondText as fields and passes only the root and field count to ViewDataBinding.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    protected DualTextBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView firstText
        , android.widget.TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
}
