/*
 * Abstract base for R.layout.component_mini_player_item. It exposes the artist name, explicit tag
 * and song title views, and its static inflate helpers inflate that layout and cast the result to
 * this type.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public abstract class MiniPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageView explicitTag;

  @NonNull
  public final TextView songTitle;

  protected MiniPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artistName, ImageView explicitTag, TextView songTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistName = artistName;
    this.explicitTag = explicitTag;
    this.songTitle = songTitle;
  }

  @NonNull
  public static MiniPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MiniPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the layout's binding extends this class, and root is attached to
    // only when attachToRoot is true.
    return (MiniPlayerItemBinding)ViewDataBinding.<MiniPlayerItemBinding>inflateInternal(inflater, R.layout.component_mini_player_item, root, attachToRoot, component);
  }
}
