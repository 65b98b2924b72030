/*
 * Abstract binding base for an explore card layout. It exposes the card and its menu button to
 * callers and keeps a welcome-guide view model field for subclasses to fill.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.explore.ui.WelcomeGuideViewModel;

public abstract class ExploreCardBinding extends ViewDataBinding {
  protected WelcomeGuideViewModel viewModel;

  public final CardView cardView;

  public final ImageButton menuButton;

  protected ExploreCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, CardView cardView, ImageButton menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.menuButton = menuButton;
  }
}
