/*
 * Base binding with no view fields and only a nullable StandardListItem slot named item, which a
 * subclass can fill; the constructor just forwards root and field count.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.list.standard.StandardListItem;

public abstract class StandardListItemBinding3 extends ViewDataBinding {

    protected StandardListItemBinding3(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @Nullable
    protected StandardListItem item;
}
