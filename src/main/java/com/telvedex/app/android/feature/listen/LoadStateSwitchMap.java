package com.telvedex.app.android.feature.listen;

import com.telvedex.app.android.network.call.Status;

// Ordinal lookup table for switches over the load status.
public final class LoadStateSwitchMap {

  /**
   * Values start at 1; 0 marks an unlisted status.
   */
  public static final int[] loadStateOrdinals;


  static {
    // Sized to every constant, so any ordinal indexes safely.
    int[] ordinals = new int[Status.values().length];
    ordinals[Status.LOADING.ordinal()] = 1;
    ordinals[Status.ERROR.ordinal()] = 2;
    ordinals[Status.SUCCESS.ordinal()] = 3;
    loadStateOrdinals = ordinals;
  }
}
