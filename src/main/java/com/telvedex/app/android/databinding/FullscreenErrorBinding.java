/*
 * Abstract binding for the fullscreen error layout, exposing the retry button, title and message
 * views and providing static inflate helpers for that layout.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class FullscreenErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  /**
   * Arguments are stored by position; title and message are both TextViews, so their order
   * matters.
   */
  protected FullscreenErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, TextView title, LinearLayout root, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.title = title;
    this.message = message;
  }

  @NonNull
  public static FullscreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_fullscreen_error, attaching it to root only when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<FullscreenErrorBinding>inflateInternal(inflater, R.layout.fragment_fullscreen_error, root, attachToRoot, component);
  }
}
