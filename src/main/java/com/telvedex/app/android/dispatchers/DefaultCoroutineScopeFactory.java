/*
 * Default factory that rejects a null context and then builds the scope with kotlinx's
 * CoroutineScope(context) function, which adds a Job to the context when it has none.
 */
package com.telvedex.app.android.dispatchers;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DefaultCoroutineScopeFactory implements CoroutineScopeFactory {
   @Override
   public CoroutineScope createScope(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return CoroutineScopeKt.CoroutineScope(context);
   }
}
