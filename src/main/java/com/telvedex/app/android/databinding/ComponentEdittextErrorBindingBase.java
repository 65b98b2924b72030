/*
 * Holds the six views of the input component for subclasses and callers: clear icon, error text,
 * password toggle, input field, root layout and the underline view.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentEdittextErrorBindingBase extends ViewDataBinding {

    public final ImageView clearIcon;
    public final TextView error;
    public final ImageView passwordToggle;
    public final EditText input;
    public final ConstraintLayout root;
    public final View line;

    /**
     * The first image view parameter is the clear icon and the second is the password toggle, so
     * swapping them at a call site swaps the fields.
     */
    protected ComponentEdittextErrorBindingBase(Object obj, View view, int i, ImageView imageView, TextView textView, ImageView imageView2, EditText editText, ConstraintLayout constraintLayout, View view2) {
        super(obj, view, i);
        this.clearIcon = imageView;
        this.error = textView;
        this.passwordToggle = imageView2;
        this.input = editText;
        this.root = constraintLayout;
        this.line = view2;
    }
}
