/*
 * Holds final references to the views of a collapsing-toolbar screen, from the app bar and toolbar
 * down to the scroll view, progress bar, switch and action button. It has no variables or binding
 * logic. A subclass maps the layout and passes the views to the protected constructor, and the
 * fields never change after that.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.core.views.SquareImageView;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final SquareImageView cover;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Switch enabledSwitch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments are positional, and their order differs from the field order: toolbarTitle is
   * the second argument and toolbar the last. A subclass must follow this parameter list, not the
   * order of the fields.
   */
  protected CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView toolbarTitle, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, Switch enabledSwitch, SquareImageView cover,
      ConstraintLayout content, ImageView backdrop, ProgressBar progressBar, Button actionButton,
      LinearLayout buttons, TextView title, TextView subtitle, CustomNestedScrollView scrollView,
      ImageView coverImage, Toolbar toolbar) {
    // Each field is assigned exactly once here, and the NonNull markings rely on the subclass
    // passing non-null views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.backdrop = backdrop;
    this.cover = cover;
    this.coverImage = coverImage;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.enabledSwitch = enabledSwitch;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
    this.toolbar = toolbar;
  }
}
