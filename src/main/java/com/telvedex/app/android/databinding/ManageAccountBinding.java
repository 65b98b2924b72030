/*
 * Abstract binding for the manage-account screen holding its toolbar and title text, plus the
 * ManageAccountViewModel a concrete subclass assigns through setViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.settings.account.ManageAccountViewModel;

public abstract class ManageAccountBinding extends ViewDataBinding {
    protected ManageAccountViewModel viewModel;
    public final Toolbar toolbar;
    public final TextView title;


    protected ManageAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.title = title;
    }
    /**
     * Lets callers set the view model without knowing the concrete class.
     */
    public abstract void setViewModel(ManageAccountViewModel ViewModel);

}
