/*
 * Maps each repeat mode to a fixed case number from 1 to 3, so a switch can branch on that number
 * instead of on the enum itself.
 */
package com.telvedex.app.android.feature.listen;

import com.telvedex.app.android.feature.listen.playback.AudioPlayer;

// Ordinal lookup table for switches over the repeat mode.
public final class PlayModeSwitchMap {

  public static final int[] repeatModeOrdinals;


  static {
    // The array is sized from values(), so it has a slot for every constant. A constant that is
    // not assigned below keeps 0.
    int[] ordinals = new int[AudioPlayer.RepeatMode.values().length];
    ordinals[AudioPlayer.RepeatMode.OFF.ordinal()] = 1;
    ordinals[AudioPlayer.RepeatMode.SINGLE.ordinal()] = 2;
    ordinals[AudioPlayer.RepeatMode.ALL.ordinal()] = 3;
    repeatModeOrdinals = ordinals;
  }
}
