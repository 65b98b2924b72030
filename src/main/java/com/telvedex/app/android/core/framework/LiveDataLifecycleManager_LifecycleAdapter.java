package com.telvedex.app.android.core.framework;

import androidx.lifecycle.i_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.s;
import androidx.lifecycle.z;

public class LiveDataLifecycleManager_LifecycleAdapter implements i_2 {
  final LiveDataLifecycleManager mReceiver;

  LiveDataLifecycleManager_LifecycleAdapter(LiveDataLifecycleManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void a(s owner, k_2.b event, boolean onAnyCalled, z mockCallCounterTest) {
    boolean hasLogger = mockCallCounterTest != null;
    if (onAnyCalled) {
      return;
    }
    if (event == k_2.b.ON_START) {
      if (!hasLogger || mockCallCounterTest.a("onStart", 1)) {
        mReceiver.onStart();
      }
      return;
    }
    if (event == k_2.b.ON_STOP) {
      if (!hasLogger || mockCallCounterTest.a("onStop", 1)) {
        mReceiver.onStop();
      }
    }
  }
}
