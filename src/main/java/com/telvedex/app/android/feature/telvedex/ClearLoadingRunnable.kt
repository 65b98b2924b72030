/*
 * Runnable that sets the fragment's isReordering flag back to false when it runs; running it again
 * changes nothing further.
 */
package com.telvedex.app.android.feature.telvedex

import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.core.framework.view.list.dragdrop.DragAwareHolder

internal class ClearLoadingRunnable(
  track: Track,
  private val fragment: TelvedexFragment,
  private val holder: DragAwareHolder,
) : Runnable {
  override fun run() {
    fragment.isReordering = false
  }
}
