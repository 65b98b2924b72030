/*
 * Declares how to create a CoroutineScope from a given coroutine context, so callers can swap in
 * other implementations.
 */
package com.telvedex.app.android.dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineScopeFactory {
   CoroutineScope createScope(CoroutineContext context);
}
