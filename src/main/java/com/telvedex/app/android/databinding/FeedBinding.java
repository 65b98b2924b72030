/*
 * Base binding for the feed fragment. It keeps the list view and its swipe-refresh wrapper,
 * inflates fragment_feed, and holds the FeedViewModel that a subclass stores through the abstract
 * setViewModel and that getViewModel returns.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.feed.FeedViewModel;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

public abstract class FeedBinding extends ViewDataBinding {

    public final TelvedexListView feed;
    public final SwipeRefreshLayout feedRefresh;
    protected FeedViewModel mViewModel;

    /**
     * Of the three views passed in, only the list and the refresh layout are kept; the placeholder
     * view is not stored in any field.
     */
    protected FeedBinding(Object _bindingComponent, View _root, int _localFieldCount, TelvedexListView listView, SwipeRefreshLayout refreshLayout, TextView placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feed = listView;
        this.feedRefresh = refreshLayout;
    }

    public static FeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns whatever a subclass last stored in mViewModel, or null if none has been stored yet.
     */
    public FeedViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(FeedViewModel viewModel);
}
