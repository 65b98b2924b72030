/*
 * Wraps the fragment_onboarding_introduction layout for data binding, exposing its action button
 * and holding an IntroductionViewModel that a subclass sets. The static inflate methods create the
 * layout through the library. The library returns the concrete subclass, whose constructor
 * supplies the views.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionViewModel;

public abstract class OnboardingIntroductionBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel. No getter is declared here, so only subclasses and
   * this package can read it.
   */
  protected IntroductionViewModel viewModel;

  public final Button actionButton;

  protected OnboardingIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, TextView subtitleText, LinearLayout buttonBar,
      ImageView logoImage, TextView footerText, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The last constructor argument, actionButton, is stored in this class's only view field.
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(IntroductionViewModel viewModel);

  public static OnboardingIntroductionBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingIntroductionBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot,
                                                      Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and casts the
    // result to this type.
    return ViewDataBinding.<OnboardingIntroductionBinding>inflateInternal(inflater, R.layout.fragment_onboarding_introduction, root, attachToRoot, component);
  }
}
