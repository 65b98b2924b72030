/*
 * Abstract binding for a row with title and subtitle text and a SwitchCompat; its constructor
 * forwards the binding component, root and field count to ViewDataBinding.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {


    protected SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , TextView subtitle
        , SwitchCompat switch1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
