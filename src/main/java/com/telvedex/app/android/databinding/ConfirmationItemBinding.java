/*
 * Abstract binding for a confirmation item layout that exposes its confirm button, description,
 * icon and title as public final views, each set once in the constructor.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationItemBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Arguments are matched by position, so the two TextViews must arrive as description, then
   * title.
   */
  protected ConfirmationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView description, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }
}
