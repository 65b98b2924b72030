/*
 * Abstract binding for the artist screen layout. It exposes the app bar, collapsing toolbar,
 * header and background images, name, play, follow and share controls, content list, loader and
 * toolbar as public final views. It also holds an ArtistViewModel that subclasses assign through
 * setViewModel.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.core.views.Loader;
import com.telvedex.app.android.feature.artist.ui.ArtistViewModel;

public abstract class ArtistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final Loader loader;

  @NonNull
  public final ImageView playButton_image;

  @NonNull
  public final Button followButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleClone;

  @NonNull
  public final Guideline titleCloneGuideline;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so that the subclass implementing setViewModel can hold the model here; getViewModel
   * returns it, or null if nothing has been stored.
   */
  protected ArtistViewModel mViewModel;

  /**
   * Views are bound by argument position, not by name: several arguments share a type (ImageView,
   * TextView), so passing them out of order would still compile and bind the wrong view. Some
   * arguments land in fields with other names, such as headerImage in artistImage, recyclerView in
   * contentList and genreText in titleClone.
   */
  protected ArtistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView headerImage, CollapsingToolbarLayout collapsingToolbar,
      RecyclerView recyclerView, CoordinatorLayout root, ImageView backgroundImage,
      TextView artistName, Loader loader, ImageView playButtonImage, Button followButton,
      View divider, ImageView shareImage, TextView genreText, Guideline guideline, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.artistImage = headerImage;
    this.collapsingToolbar = collapsingToolbar;
    this.contentList = recyclerView;
    this.backgroundImage = backgroundImage;
    this.artistName = artistName;
    this.loader = loader;
    this.playButton_image = playButtonImage;
    this.followButton = followButton;
    this.divider = divider;
    this.shareImage = shareImage;
    this.titleClone = genreText;
    this.titleCloneGuideline = guideline;
    this.toolbar = toolbar;
  }

  public ArtistViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ArtistViewModel viewModel);
}
