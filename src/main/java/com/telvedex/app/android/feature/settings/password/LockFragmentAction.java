/*
 * Hides the keyboard for a ChangePasswordFragment as a shared one-argument function;
 * ChangePasswordRouter.clearSession uses its single INSTANCE.
 */
package com.telvedex.app.android.feature.settings.password;

import com.telvedex.app.android.core.util.KeyboardUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LockFragmentAction extends Lambda implements Function1 {
   public static final LockFragmentAction INSTANCE = new LockFragmentAction();

   LockFragmentAction() {
      super(1);
   }

   public final void lockScreen(ChangePasswordFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "it");
      KeyboardUtils.Companion.hideKeyboardFromFragment(fragment);
   }

   @Override
   public Object invoke(Object fragment) {
      lockScreen((ChangePasswordFragment) fragment);
      return Unit.INSTANCE;
   }
}
