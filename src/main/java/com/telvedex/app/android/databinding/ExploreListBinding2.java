/*
 * Abstract binding base for the explore list screen. It exposes the app bar, the content list, the
 * swipe-to-refresh layout and an included IconEditTextBinding as the toolbar field. Subclasses
 * store the explore view model in the protected viewModel field through setViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.telvedex.app.android.feature.explore.ui.ExploreViewModel;

public abstract class ExploreListBinding2 extends ViewDataBinding {
  protected ExploreViewModel viewModel;

  public final AppBarLayout appBar;

  public final RecyclerView contentList;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final IconEditTextBinding toolbar;

  protected ExploreListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView titleView, IconEditTextBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentList = recyclerView;
    this.swipeRefreshLayout = refreshLayout;
    this.toolbar = contentBinding;
  }

  /**
   * Implemented by the concrete binding; callers set the view model here rather than writing the
   * protected field.
   */
  public abstract void setViewModel(@Nullable ExploreViewModel viewModel);
}
