/*
 * Routes lifecycle events to LiveDataLifecycleManager: ON_START calls onStart, ON_STOP calls
 * onStop, and every other event is ignored.
 */
package com.telvedex.app.android.core.framework;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LiveDataLifecycleManager_LifecycleAdapter implements GeneratedAdapter {
  final LiveDataLifecycleManager mReceiver;

  LiveDataLifecycleManager_LifecycleAdapter(LiveDataLifecycleManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAnyCalled, MethodCallsLogger mockCallCounterTest) {
    boolean hasLogger = mockCallCounterTest != null;
    // The ON_ANY pass does nothing, since the manager has no handler for it.
    if (onAnyCalled) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a MethodCallsLogger is passed, the call runs only if approveCall allows this method
      // name with call type 1. Without a logger it always runs.
      if (!hasLogger || mockCallCounterTest.approveCall("onStart", 1)) {
        mReceiver.onStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || mockCallCounterTest.approveCall("onStop", 1)) {
        mReceiver.onStop();
      }
    }
  }
}
