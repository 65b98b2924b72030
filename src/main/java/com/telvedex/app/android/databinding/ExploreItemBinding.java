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

/**
 * Abstract base holding the three views of R.layout.component_explore_telvedex. inflate returns
 * the subclass that data binding creates for that layout.
 */
public abstract class ExploreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistsFlavors;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView title;

  protected ExploreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artistsFlavors, ImageView cover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistsFlavors = artistsFlavors;
    this.cover = cover;
    this.title = title;
  }

  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root nothing is
    // attached.
    return (ExploreItemBinding)ViewDataBinding.<ExploreItemBinding>inflateInternal(inflater, R.layout.component_explore_telvedex, root, attachToRoot, component);
  }
}
