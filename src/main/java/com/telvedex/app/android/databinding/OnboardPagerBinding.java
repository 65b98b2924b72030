/*
 * Abstract base that keeps final references to an onboarding pager's animation, page indicator,
 * view pager and continue button, which subclasses supply.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvedex.app.android.core.views.ViewPagerCustomDuration;
import com.rd.PageIndicatorView;

public abstract class OnboardPagerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ViewPagerCustomDuration viewPager;

  @NonNull
  public final TextView btnContinue;

  /**
   * The arguments are renamed on the way in: title goes to btnContinue, animation to lottie and
   * pager to viewPager.
   */
  protected OnboardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, PageIndicatorView indicator, LottieAnimationView animation,
      ViewPagerCustomDuration pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = animation;
    this.indicator = indicator;
    this.viewPager = pager;
    this.btnContinue = title;
  }
}
