/*
 * Exposes the root ConstraintLayout and the SquareImageView trackIcon of the
 * component_player_current_track layout. It inflates that layout through the data binding library,
 * which returns the concrete subclass that fills both fields.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.views.SquareImageView;

public abstract class CurrentTrackBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final SquareImageView trackIcon;

  /**
   * The subclass passes the view from slot 0 of its mapped array as rootLayout and the view from
   * slot 1 as trackIcon.
   */
  protected CurrentTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SquareImageView trackIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.trackIcon = trackIcon;
  }

  public static CurrentTrackBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentTrackBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot,
                                            Object component) {
    // The returned binding is cast to CurrentTrackBinding, so this layout id must map to a subtype
    // of this class.
    return ViewDataBinding.<CurrentTrackBinding>inflateInternal(inflater, R.layout.component_player_current_track, root, attachToRoot, component);
  }
}
