/*
 * Abstract binding for the explore playlist component layout, exposing its icon, title and count
 * views. The three-argument inflate uses the default binding component and forwards to the
 * four-argument form. That form inflates the layout resource and returns the concrete binding that
 * ViewDataBinding creates for it.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class ExplorePlaylistBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleText;

  public final TextView countText;

  protected ExplorePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.countText = countText;
  }

  @NonNull
  public static ExplorePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExplorePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root,
    // LayoutInflater does not attach it.
    return ViewDataBinding.<ExplorePlaylistBinding>inflateInternal(inflater, R.layout.component_explore_playlist, root, attachToRoot, component);
  }
}
