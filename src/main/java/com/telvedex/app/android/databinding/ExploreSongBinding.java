/*
 * Holds the artist text, cover image, explicit-tag image and title text of the
 * component_explore_song layout. It inflates that layout through the data binding library, which
 * returns a concrete subclass that fills these four final fields in its constructor.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class ExploreSongBinding extends ViewDataBinding {
  public final TextView artist;

  public final ImageView cover;

  public final ImageView explicitTag;

  public final TextView title;

  /**
   * The root view is not kept in this class; the subclass stores it itself.
   */
  protected ExploreSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artist, ImageView cover, ImageView explicitTag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.cover = cover;
    this.explicitTag = explicitTag;
    this.title = title;
  }

  public static ExploreSongBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreSongBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot,
                                           Object component) {
    // The result is cast to ExploreSongBinding, so this layout must map to a subtype of it.
    return ViewDataBinding.<ExploreSongBinding>inflateInternal(inflater, R.layout.component_explore_song, root, attachToRoot, component);
  }
}
