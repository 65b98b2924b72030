/*
 * Holds the frame container of a list screen that also has a header with title and subtitle text
 * views; the constructor receives all four views but keeps only frameContainer as a field.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConfigurableListBinding2 extends ViewDataBinding {

    protected ConfigurableListBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView configurableListSubtitle
        , android.widget.TextView configurableListTitle
        , android.widget.FrameLayout frameContainer
        , android.widget.LinearLayout headerRoot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
    }
    public final android.widget.FrameLayout frameContainer;
}
