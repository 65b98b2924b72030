/*
 * Abstract binding for the headline item layout, exposing its title and subtitle text views.
 * Callers inflate through the static methods. The three-argument one supplies the default binding
 * component, and the deprecated four-argument one asks ViewDataBinding to inflate the layout and
 * build the concrete binding.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class HeadlineItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  protected HeadlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    // Fields are assigned after super returns, so the subclass must already have resolved the
    // views it passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static HeadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadlineItemBinding>inflateInternal(inflater, R.layout.component_model_container_headline_item, root, attachToRoot, component);
  }
}
