/*
 * Shows the onboarding introduction screen. onCreateView inflates the generated binding, attaches
 * the injected IntroductionViewModel, sets this fragment as lifecycle owner and wires the action
 * button to a Listener. The view model must be assigned through the public viewModel field before
 * the view is created. A back press is handled here by popping the parent fragment manager's back
 * stack.
 */
package com.telvedex.app.android.feature.onboard.introduction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.databinding.OnboardingIntroductionBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class IntroductionFragment extends BaseFragment {

  private HashMap $_findViewCache;

  private OnboardingIntroductionBinding binding;

  /**
   * May be null; the action button's click handler checks for that and does nothing in that case.
   */
  private Listener listener;

  /**
   * Public so IntroductionFragmentInjector can assign it. If it is unset, getBaseViewModel throws
   * UninitializedPropertyAccessException.
   */
  public IntroductionViewModel viewModel;

  @Override
  protected boolean usesDaggerInjection() {
    return true;
  }

  // Pops this screen off the parent's back stack and consumes the back press.
  @Override
  public boolean onBackPressed() {
      this.getParentFragmentManager().popBackStack();
      return true;
  }

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstance) {
      Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
      // Inflates with attachToParent false, so the fragment manager adds the view to the container
      // rather than the inflater.
      OnboardingIntroductionBinding inflated = OnboardingIntroductionBinding.inflate(layoutInflater, container, false);
      Intrinsics.checkExpressionValueIsNotNull(inflated, "FragmentOnboardingIntrod…flater, container, false)");
      this.binding = inflated;
      OnboardingIntroductionBinding introductionBinding = this.binding;
      if (introductionBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      introductionBinding.setViewModel(this.getBaseViewModel());
      introductionBinding = this.binding;
      if (introductionBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The lifecycle owner lets LiveData expressions in the layout observe and update while this
      // fragment is active.
      introductionBinding.setLifecycleOwner(this);
      introductionBinding = this.binding;
      if (introductionBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }
      // The click goes to the listener rather than to the view model. The listener is read at
      // click time, so one set after the view exists still receives the click.
      introductionBinding.actionButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            Listener currentListener = IntroductionFragment.this.getListener();
            if (currentListener != null) {
               currentListener.onContinueClicked();
            }

         }
      });
      ViewDataBinding rootBinding = this.binding;
      if (rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return rootBinding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the superclass teardown; clearViewCache tolerates a null cache map.
      this.clearViewCache();
   }

   public final Listener getListener() {
      return this.listener;
   }

   @Override
   protected IntroductionViewModel getBaseViewModel() {
      IntroductionViewModel introductionViewModel = this.viewModel;
      if (introductionViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      return introductionViewModel;
   }

   @Override
   public void clearViewCache() {
      HashMap hashMap = this.$_findViewCache;
      if (hashMap != null) {
         hashMap.clear();
      }

   }

   // Resolves the class's simple name; the result is not kept.
   static {
      Intrinsics.checkExpressionValueIsNotNull(IntroductionFragment.class.getSimpleName(), "IntroductionFragment::class.java.simpleName");
   }

   /**
    * Receives the continue action raised by the introduction screen's button.
    */
   public interface Listener {
      void onContinueClicked();
   }
}
