/*
 * Abstract base for a card layout. It keeps five view references and a bindable CardItemViewModel,
 * which subclasses receive through setItem.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.list.cards.CardItemViewModel;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @Bindable
  protected CardItemViewModel mItem;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView card, ImageView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first view argument, named icon, is stored in the cover field, so subclasses must pass
    // the cover view in that position.
    this.cover = icon;
    this.card = card;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable CardItemViewModel item);
}
