/*
 * Abstract data binding base that holds a SelectableArtistListItem in mViewModel for subclasses to
 * bind; it declares no views of its own.
 */
package com.telvedex.app.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.onboard.artist.ui.SelectableArtistListItem;

public abstract class ArtistOnboardBinding2 extends ViewDataBinding {
  @Bindable
  protected SelectableArtistListItem mViewModel;

  protected ArtistOnboardBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
