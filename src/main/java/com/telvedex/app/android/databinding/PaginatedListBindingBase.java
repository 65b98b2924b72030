/*
 * Declares the binding for a paginated list screen with a content list, a swipe-to-refresh
 * container and a toolbar, and requires subclasses to accept a PaginatedListViewModel, which is
 * kept in mViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

public abstract class PaginatedListBindingBase extends ViewDataBinding {

    protected PaginatedListViewModel mViewModel;

    public final RecyclerView contentList;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    public abstract void setViewModel(PaginatedListViewModel viewModel);

    /**
     * Stores all three views it receives, in the same order as the parameters.
     */
    protected PaginatedListBindingBase(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(obj, view, i);
        this.contentList = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = toolbar;
    }
}
