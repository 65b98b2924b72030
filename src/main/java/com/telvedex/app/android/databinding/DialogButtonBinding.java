/*
 * Abstract binding base for a layout with a message text and a button. Its constructor hands only
 * the component, root and field count to ViewDataBinding.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonBinding extends ViewDataBinding {
    protected DialogButtonBinding(Object component, View rootView, int localFieldCount, TextView messageView, Button button) {
        super(component, rootView, localFieldCount);
    }
}
