/*
 * Abstract binding for the displayable action item layout that exposes the icon, card, subtitle
 * and title as public views. Static inflate helpers create the binding from that layout.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.ForegroundConstraintLayout;

public abstract class DisplayableActionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ForegroundConstraintLayout card;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The toolbar argument sits after title, so callers must pass the five views in exactly this
   * order.
   */
  protected DisplayableActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ForegroundConstraintLayout card, TextView subtitle, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DisplayableActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisplayableActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.component_displayable_action_item under root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout cast to this type.
    return ViewDataBinding.<DisplayableActionItemBinding>inflateInternal(inflater, R.layout.component_displayable_action_item, root, attachToRoot, component);
  }
}
