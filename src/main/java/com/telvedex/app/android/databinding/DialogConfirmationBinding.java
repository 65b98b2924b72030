/*
 * Gives the confirmation dialog typed access to its icon, title, description and its negative and
 * positive buttons. Each field is final and set once from the constructor's arguments, which come
 * in alphabetical order of the field names; a subclass supplies them from its mapped views.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of dialog_confirmation: icon, title, description and the two answer buttons, which
 * the dialog fills itself.
 */
public abstract class DialogConfirmationBinding extends ViewDataBinding {
    public final TextView description;
    public final ImageView icon;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView title;

    protected DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description
        , ImageView icon
        , Button negativeButton
        , Button positiveButton
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.icon = icon;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }
}
