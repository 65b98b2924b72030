/*
 * Abstract binding for an input row that exposes an icon, an ErrorEditText and a submit button as
 * public final fields, filled from the views a subclass passes in.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.ErrorEditText;

public abstract class ErrorInputBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ErrorEditText inputField;
    public final Button submitButton;

    /**
     * Views are assigned by position, so a subclass must pass them in exactly this argument order.
     */
    protected ErrorInputBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage, ErrorEditText inputField, ConstraintLayout inputLayout, Button submitButton
        , TextView noConnectionText) {
        super(bindingComponent, root, localFieldCount
            );
        this.iconImage = iconImage;
        this.inputField = inputField;
        this.submitButton = submitButton;
    }
}
