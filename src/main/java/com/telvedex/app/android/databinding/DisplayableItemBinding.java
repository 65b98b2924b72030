/*
 * Gives typed access to the eight views of the component_displayable_item layout: a download
 * progress bar, icon, title and subtitle texts, offline-status and explicit-tag images, and a
 * toolbar, plus the root. It inflates that layout through the data binding library. The library
 * returns a concrete subclass that passes the views in, and each final field is set once in the
 * constructor.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.ForegroundConstraintLayout;

public abstract class DisplayableItemBinding extends ViewDataBinding {
  public final ProgressBar downloadProgress;

  public final ImageView explicitTag;

  public final ImageView icon;

  public final ForegroundConstraintLayout rootLayout;

  public final ImageView offlineStatus;

  public final TextView subtitle;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * The subclass takes each argument from its own slot of the mapped array, so this parameter
   * order does not follow the layout's order. rootLayout comes from slot 0.
   */
  protected DisplayableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar downloadProgress, ImageView explicitTag, ImageView icon,
      ForegroundConstraintLayout rootLayout, ImageView offlineStatus, TextView subtitle,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgress = downloadProgress;
    this.explicitTag = explicitTag;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.offlineStatus = offlineStatus;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  public static DisplayableItemBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisplayableItemBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot,
                                               Object component) {
    // inflateInternal inflates component_displayable_item into root, attaching it only when
    // attachToRoot is true, and the result is cast to this type.
    return ViewDataBinding.<DisplayableItemBinding>inflateInternal(inflater, R.layout.component_displayable_item, root, attachToRoot, component);
  }
}
