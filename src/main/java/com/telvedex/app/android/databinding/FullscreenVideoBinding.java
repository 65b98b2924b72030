/*
 * Gives typed access to the fullscreen video screen's views: a PlayerView and its container, a
 * progress bar, a toolbar, a card and three images. It also keeps the FullscreenVideoViewModel
 * that drives those views. The subclass sets the view fields once in its constructor and
 * implements setViewModel, which stores mViewModel and schedules a binding pass.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel;

public abstract class FullscreenVideoBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView coverImage;

  public final ImageView artworkImage;

  public final FrameLayout playerContainer;

  public final PlayerView playerView;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  /**
   * Assigned only through the subclass's setViewModel and null until then; the bindings treat a
   * null model as absent.
   */
  protected FullscreenVideoViewModel mViewModel;

  public final ImageView backgroundImage;

  protected FullscreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView coverImage, ImageView artworkImage,
      FrameLayout playerContainer, PlayerView playerView, ProgressBar progressBar, Toolbar toolbar,
      ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.artworkImage = artworkImage;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.backgroundImage = backgroundImage;
  }

  /**
   * Returns the model last passed to setViewModel, or null if none was set.
   */
  public FullscreenVideoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(FullscreenVideoViewModel viewModel);
}
