/*
 * Abstract data-binding base for an alert layout. It keeps the title, message and button text
 * views that a subclass passes in, and a protected alert view model that subclasses set through
 * setAlertModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.AlertView;

public abstract class AlertViewBinding extends ViewDataBinding {
    protected AlertView.ViewModel alertModel;
    public final TextView buttonView;
    public final TextView messageView;
    public final TextView titleView;

    protected AlertViewBinding(Object component, View rootView, int localFieldCount, TextView titleText, TextView messageText, TextView buttonText) {
        super(component, rootView, localFieldCount);
        this.titleView = titleText;
        this.messageView = messageText;
        this.buttonView = buttonText;
    }

    public abstract void setAlertModel(AlertView.ViewModel viewModel);
}
