/*
 * Abstract base that exposes a title and a subtitle text view and holds a bindable
 * DismissibleParcel, which subclasses receive through setItem.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.dialog.DismissibleParcel;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  @Bindable
  protected DismissibleParcel mItem;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The title is the first view argument and the subtitle the second.
   */
  protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable DismissibleParcel item);
}
