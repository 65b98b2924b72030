/*
 * Abstract binding base whose only addition to ViewDataBinding is a protected FeatureListItem
 * field, mItem, for subclasses to fill and bind.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.features.FeatureListItem;

public abstract class FeatureAwareBinding extends ViewDataBinding {

    protected FeatureAwareBinding(Object Local, View root, int fieldCount
    ) {
        super(Local, root, fieldCount);
    }

    protected FeatureListItem mItem;
}
