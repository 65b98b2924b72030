/*
 * Holds references to an action card's two buttons, its title and subtitle text views and its icon
 * image, so callers can reach them without looking the views up. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding and then stores each view.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding2 extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView titleText;
    public final ImageView icon;
    public final TextView subtitleText;

    protected ActionCardBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, Button secondaryButton, TextView titleText, ImageView iconImage, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.icon = iconImage;
        this.subtitleText = subtitleText;
    }

}
