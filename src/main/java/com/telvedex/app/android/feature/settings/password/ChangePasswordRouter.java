/*
 * Carries out ChangePasswordNavigator on a fragment held through a WeakReference, so the router
 * does not keep the fragment reachable. Every method first fetches the fragment and does nothing
 * once it has been collected. clearSession only hides the keyboard, navigateBack defers to the
 * activity's back handling, and the two message methods pass an action to
 * FragmentKt.withContextAndView.
 */
package com.telvedex.app.android.feature.settings.password;

import androidx.activity.ComponentActivity;

import com.telvedex.app.android.extensions.FragmentKt;
import com.telvedex.app.android.extensions.NullSafeKt;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordRouter implements ChangePasswordNavigator {
   private final WeakReference<ChangePasswordFragment> fragmentRef;

   public ChangePasswordRouter(ChangePasswordFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.fragmentRef = new WeakReference<>(fragment);
   }

   @Override
   public void clearSession() {
      // The fragment may be null here; NullSafeKt.also receives it as is, together with the
      // keyboard-hiding action.
      NullSafeKt.also(this.fragmentRef.get(), LockFragmentAction.INSTANCE);
   }

   @Override
   public void navigateBack() {
      ChangePasswordFragment fragment = this.fragmentRef.get();
      if(fragment != null) {
         ComponentActivity activity = fragment.getActivity();
         if(activity != null) {
            activity.onBackPressed();
         }
      }

   }

   @Override
   public void showMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      ChangePasswordFragment fragment = this.fragmentRef.get();
      if(fragment != null) {
         FragmentKt.withContextAndView(fragment, new ShowMessageAction(message));
      }

   }

   @Override
   public void showSuccessMessage() {
      ChangePasswordFragment fragment = this.fragmentRef.get();
      if(fragment != null) {
         FragmentKt.withContextAndView(fragment, ShowSuccessAction.INSTANCE);
      }

   }
}
