/*
 * Abstract binding for the nag screen layout. It exposes its text views, action and secondary
 * buttons, progress bar and root layout as public final fields. The concrete binding resolves the
 * views and hands them in through the protected constructor. Callers create instances through the
 * inflate methods, where the three-argument form fills in the default binding component and
 * delegates to the four-argument form.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class NagBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button actionButton;

  public final TextView descriptionText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final Button secondaryButton;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootLayout;

  public final TextView statusText;

  protected NagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
      ImageView iconView, Button actionButton, TextView descriptionText, TextView subtitleText,
      LinearLayout buttonLayout, TextView footerText, Button secondaryButton,
      ProgressBar progressBar, ConstraintLayout rootLayout, TextView statusText) {
    // Every field is final and set once here, so a binding's views cannot be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
  }

  @NonNull
  public static NagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_nag layout; root and attachToRoot follow LayoutInflater rules, so a
    // null root leaves the view unattached.
    return ViewDataBinding.<NagBinding>inflateInternal(inflater, R.layout.fragment_nag, root, attachToRoot, component);
  }
}
