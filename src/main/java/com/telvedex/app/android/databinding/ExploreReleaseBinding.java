/*
 * Abstract binding for the explore release layout, exposing the release year, cover and title
 * views and offering static inflate helpers that build the binding from that layout.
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

public abstract class ExploreReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView releaseYear;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  /**
   * Views are taken by position as release year, cover, title; the two TextViews must not be
   * swapped.
   */
  protected ExploreReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView releaseYear, ImageView cover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.releaseYear = releaseYear;
    this.cover = cover;
    this.title = title;
  }

  @NonNull
  public static ExploreReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.component_explore_release into root, attaching it only when attachToRoot
    // is true, and returns the resulting binding.
    return ViewDataBinding.<ExploreReleaseBinding>inflateInternal(inflater, R.layout.component_explore_release, root, attachToRoot, component);
  }
}
