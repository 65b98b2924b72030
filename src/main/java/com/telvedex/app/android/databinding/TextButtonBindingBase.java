/*
 * Base binding for a text-and-button layout that exposes no fields: the constructor receives a
 * text view and a button but keeps neither.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBindingBase extends ViewDataBinding {

    protected TextButtonBindingBase(Object obj, View view, int i, TextView textView, Button button) {
        super(obj, view, i);
    }

}
