/*
 * Abstract binding base for an artist card layout with an image, a name text, a card and a
 * checkbox frame; the constructor forwards the binding component, root view and local field count
 * to ViewDataBinding.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ArtistCardBinding extends ViewDataBinding {
  protected ArtistCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView artistImage, TextView artistName, CardView card, FrameLayout checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
