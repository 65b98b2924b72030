/*
 * Abstract binding base that holds a protected QuickMoodItem for subclasses and passes its
 * constructor arguments straight to ViewDataBinding.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.list.quickmoods.QuickMoodItem;

public abstract class QuickMovesBinding extends ViewDataBinding {
    protected QuickMoodItem quickMoods;

    protected QuickMovesBinding(Object component, View rootView, int localFieldCount) {
        super(component, rootView, localFieldCount);
    }
}
