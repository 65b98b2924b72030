/*
 * Zero-argument Kotlin function whose invoke does nothing and returns Unit; its shared INSTANCE is
 * the default commit callback of AsyncListAdapter.
 */
package com.telvedex.app.android.core.framework.binding.recyclerview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default commit callback; does nothing.
final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   EmptyAction() {
      super(0);
   }
}
