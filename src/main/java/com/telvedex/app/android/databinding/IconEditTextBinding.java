/*
 * Abstract base for an icon-plus-input layout binding that exposes an ImageView and an EditText as
 * public fields. A subclass passes four inflated views to the constructor, and the public fields
 * are taken from icon2 and input.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconEditTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final EditText input;

    protected IconEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ConstraintLayout container
        , ImageView icon2
        , EditText input
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
        this.input = input;
    }
}
