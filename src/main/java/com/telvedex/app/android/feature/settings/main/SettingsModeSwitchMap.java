/*
 * Builds a lookup table indexed by StreamQuality ordinal that maps NORMAL to 1 and HIGH to 2,
 * leaving every other constant at 0.
 */
package com.telvedex.app.android.feature.settings.main;

public final class SettingsModeSwitchMap {
  public static final int[] $SwitchMap$com$telvedex$app$android$feature$settings$main$SettingsMode = new int[StreamQuality.values().length];

  static {
    $SwitchMap$com$telvedex$app$android$feature$settings$main$SettingsMode[StreamQuality.NORMAL.ordinal()] = 1;
    $SwitchMap$com$telvedex$app$android$feature$settings$main$SettingsMode[StreamQuality.HIGH.ordinal()] = 2;
  }
}
