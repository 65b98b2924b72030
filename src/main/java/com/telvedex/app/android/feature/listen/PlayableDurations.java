package com.telvedex.app.android.feature.listen;

import com.telvedex.app.android.feature.listen.playable.PlayableItem;

/**
 * Converts an item's content duration for playback use.
 */
public interface PlayableDurations {

  /**
   * The item's content duration in milliseconds, zero when there is no item.
   */
  default long durationOf(PlayableItem item) {
    return DurationHelper.getDurationMillis(this, item);
  }

  final class DurationHelper {

    // Content duration in milliseconds, zero when there is no item.
    public static long getDurationMillis(PlayableDurations $this, PlayableItem item) {
      // Widened to long before multiplying by 1000, so large values do not overflow int. A null
      // item gives 0; for example, 215 gives 215000.
      return (long)(item != null ? item.getContentDuration() : 0) * 1000L;
    }
  }
}
