package com.telvedex.app.android.feature.listen;

import com.telvedex.app.android.feature.player.PlayerError;

// Ordinal lookup table for switches over the player error type.
public final class PlayerStatusSwitchMap {

  /**
   * Values start at 1; any error type not listed here reads 0.
   */
  public static final int[] errorTypeOrdinals;


  static {
    // Sized to every constant, so any ordinal indexes safely.
    int[] ordinals = new int[PlayerError.ErrorType.values().length];
    ordinals[PlayerError.ErrorType.SUBSCRIPTION.ordinal()] = 1;
    ordinals[PlayerError.ErrorType.SIMULTANEOUS_PLAYS.ordinal()] = 2;
    errorTypeOrdinals = ordinals;
  }
}
