/*
 * Abstract binding base for an explore section with a title text view. It holds the new-telvedex
 * button view model in a protected field that the concrete binding sets and reads on clicks.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.feature.explore.ui.NewTelvedexButtonViewModel;

public abstract class ExploreSectionBinding extends ViewDataBinding {
  protected NewTelvedexButtonViewModel viewModel;

  public final TextView titleView;

  protected ExploreSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBackground, TextView titleView, View topBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
