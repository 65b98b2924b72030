/*
 * Acts as the container fragment for the Me feature. Its layout holds one FragmentContainerView,
 * which onViewCreated fills with a new MeFragment. showFragment later adds further screens to the
 * same container with slide animations. The view model comes from the base class's viewModel()
 * helper through a Lazy, so it is resolved on the first getBaseViewModel call. The Companion
 * supplies new instances and the class-name tag.
 */
package com.telvedex.app.android.feature.me.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.lifecycle.DefaultViewModel;
import com.telvedex.app.android.databinding.ContainerBinding;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MeHostFragment extends BaseFragment {
   /**
    * The Lazy is created with the fragment, but its value is produced only when getBaseViewModel
    * first calls getValue.
    */
   private final Lazy viewModel = this.viewModel();
   private HashMap _$_findViewCache;
   private ContainerBinding binding;
   public static final MeHostFragment.Companion Companion = new MeHostFragment.Companion((DefaultConstructorMarker)null);

   /** For Kotlin callers, which cannot reach the Companion field past the class of that name. */
   public static MeHostFragment newInstance() {
      return Companion.newInstance();
   }

   public static String getTagName() {
      return Companion.getTag();
   }
   /**
    * getTag reads this field when called, not when the Companion is built, so declaring it after
    * Companion still yields the class name.
    */
   private static final String TAG = MeHostFragment.class.getName();

   @Override
   public void clearViewCache() {
      HashMap viewCache = this._$_findViewCache;
      if (viewCache != null) {
         viewCache.clear();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the fragment manager attaches the root to the container.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_me_host, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…e_host, container, false)");
      this.binding = (ContainerBinding)inflated;
      ContainerBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         return binding.getRoot();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ContainerBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         FragmentContainerView container = binding.fragmentContainer;
         MeFragment.Companion companion = MeFragment.Companion;
         // mask 240 selects the default values for the four animation arguments
         FragmentContextHolder.FragmentContextHolderDefaults.addFragment$default(this, container, companion.newInstance(), companion.getTag(), true, 0, 0, 0, 0, 240, null);
      }
   }

   @Override
   protected DefaultViewModel getBaseViewModel() {
      // The first call runs the Lazy initializer; later calls return the same instance.
      return (DefaultViewModel)this.viewModel.getValue();
   }

   /**
    * Needs the view to exist, since the binding is set in onCreateView; calling it earlier throws
    * UninitializedPropertyAccessException. The new fragment goes into the same container as
    * MeFragment.
    */
   public final void showFragment(BaseFragment fragment, String tag) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(tag, "tag");
      ContainerBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         FragmentContainerView container = binding.fragmentContainer;
         Intrinsics.checkNotNullExpressionValue(container, "binding.fragmentContainer");
         // Passes the right-entering and left-exiting animations first, then the mirror pair.
         this.addFragment(container, fragment, tag, true, R.anim.enter_right, R.anim.exit_left, R.anim.enter_left, R.anim.exit_right);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final String getTag() {
         return MeHostFragment.TAG;
      }

      public final MeHostFragment newInstance() {
         return new MeHostFragment();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
