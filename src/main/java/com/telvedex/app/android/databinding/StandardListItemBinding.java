/*
 * Abstract base for a standard list row. It keeps final references to the left and right icons,
 * the menu, the cover and three text views, plus a bindable StandardItemViewModel that subclasses
 * receive through setItem.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.MenuView;
import com.telvedex.app.android.core.framework.view.list.standard.StandardItemViewModel;

public abstract class StandardListItemBinding extends ViewDataBinding {
  @Bindable
  protected StandardItemViewModel item;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final MenuView menu;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The arguments are positional: the icons, menu and cover come first, then title, subtitle and
   * detail, and each is stored in the field of the same name.
   */
  protected StandardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, MenuView menu, ImageView cover, TextView title,
      TextView subtitle, TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.menu = menu;
    this.cover = cover;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  public abstract void setItem(@Nullable StandardItemViewModel item);
}
