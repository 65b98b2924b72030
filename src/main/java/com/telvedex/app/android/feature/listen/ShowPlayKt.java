/*
 * Decides whether a player state should show as playing: it must be active and not loading.
 */
package com.telvedex.app.android.feature.listen;

import com.telvedex.app.android.feature.listen.playback.controller.PlayerController;

public final class ShowPlayKt {

  /**
   * For example, a state that is active but still loading gives false, and one that is active and
   * has finished loading gives true.
   */
  public static final boolean isShowPlay(PlayerController.PlayerState $this$showPlay) {
    boolean showPlay;
    if ($this$showPlay.isActive() && !$this$showPlay.isLoading()) {
      showPlay = true;
    } else {
      showPlay = false;
    }
    return showPlay;
  }
}
