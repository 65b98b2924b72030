/*
 * Holds the views of an about screen, a toolbar and a text view, plus a nullable AboutViewModel
 * slot; subclasses implement setViewModel to store the model and refresh the views.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.settings.about.AboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {

    protected AboutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        // The textView parameter is stored under the field name location.
        this.location = textView;
        this.toolbar = toolbar;
    }
    public final android.widget.TextView location;
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Nullable
    protected AboutViewModel mViewModel;
    public abstract void setViewModel(@Nullable AboutViewModel ViewModel);
}
