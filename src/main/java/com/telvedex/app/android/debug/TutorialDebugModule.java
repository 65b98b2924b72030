/*
 * Debug-drawer module built from a FlagStore, a TelvedexViewModel2 and a ListenController. All
 * three are null-checked, so construction fails on any missing dependency, but only the FlagStore
 * is kept, in the tutorialManager field.
 */
package com.telvedex.app.android.debug;

import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;

import kotlin.jvm.internal.Intrinsics;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public final class TutorialDebugModule extends DebugModuleAdapter {
  /**
   * Holds the FlagStore passed in as tutorialManager.
   */
  private final FlagStore tutorialManager;

  public TutorialDebugModule(FlagStore tutorialManager, TelvedexViewModel2 telvedexInteractor,
                             ListenController playerInteractor) {
    super();
    Intrinsics.checkNotNullParameter(tutorialManager, "tutorialManager");
    Intrinsics.checkNotNullParameter(telvedexInteractor, "telvedexInteractor");
    Intrinsics.checkNotNullParameter(playerInteractor, "playerInteractor");
    this.tutorialManager = tutorialManager;
  }
}
