/*
 * Abstract base for the library list screen. It keeps final references to the header, list,
 * refresh layout, scroll view, empty states and offline caption, plus a bindable
 * DeprecatedLibraryViewModel that subclasses receive through setViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryViewModel;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

public abstract class LibraryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout libraryEmptyState;

  @Bindable
  protected DeprecatedLibraryViewModel viewModel;

  @NonNull
  public final TelvedexListView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Holds a nested binding for an included layout rather than a plain view.
   */
  @NonNull
  public final FourSectionBinding libraryOfflineEmptyState;

  @NonNull
  public final TextView offlineCaption;

  /**
   * Several parameters are stored under other names: footer becomes libraryEmptyState,
   * includedToolbar becomes libraryOfflineEmptyState, textView4 becomes offlineCaption and
   * ScrollView becomes scrollView.
   */
  protected LibraryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albums, ConstraintLayout header, TelvedexListView list, ConstraintLayout footer,
      TextView textView2, TextView textView3, FourSectionBinding includedToolbar,
      SwipeRefreshLayout refreshLayout, TextView textView4, CustomNestedScrollView ScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
    this.libraryEmptyState = footer;
    this.libraryOfflineEmptyState = includedToolbar;
    this.refreshLayout = refreshLayout;
    this.offlineCaption = textView4;
    this.scrollView = ScrollView;
  }

  public abstract void setViewModel(@Nullable DeprecatedLibraryViewModel viewModel);
}
