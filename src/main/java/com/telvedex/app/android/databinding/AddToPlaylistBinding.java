/*
 * Abstract data binding for the add-to-playlist screen layout. It gives callers typed access to
 * the root constraint layout, the playlist list, the toolbar and the title text. A concrete
 * subclass resolves every view in the inflated hierarchy and passes it through the constructor,
 * and these four are kept as public fields. The static inflate methods are the entry point: the
 * three-argument form picks the default binding component and delegates to the four-argument form,
 * which asks ViewDataBinding to inflate the layout resource and build the matching subclass.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

public abstract class AddToPlaylistBinding extends ViewDataBinding {
  public final ConstraintLayout itemView;

  public final TelvedexListView playlists;

  public final Toolbar toolbar;

  public final TextView titleView;

  protected AddToPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator,
      ConstraintLayout rootLayout, TelvedexListView listView, CustomNestedScrollView scrollView,
      Toolbar toolbar, TextView titleView) {
    // The local field count is passed straight through; ViewDataBinding uses it to size its
    // tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = rootLayout;
    this.playlists = listView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @NonNull
  public static AddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddToPlaylistBinding>inflateInternal(inflater, R.layout.fragment_add_to_playlist, root, attachToRoot, component);
  }
}
