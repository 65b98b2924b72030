/*
 * Abstract binding that exposes the fragment container a search screen hosts, and leaves storing
 * and binding the SearchViewModel to a subclass through setViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telvedex.app.android.feature.search.ui.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(SearchViewModel viewModel);

}
