/*
 * Global-layout listener that hides the fragment's sliding panel once the given view has been
 * measured, then unregisters itself.
 */
package com.telvedex.app.android.feature.telvedex

import android.view.View
import android.view.ViewTreeObserver
import com.telvedex.app.android.core.framework.view.helpers.removeGlobalLayoutListener
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class PanelHideOnLayoutListener(
  private val view: View,
  private val fragment: TelvedexFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    // Either dimension above zero counts as laid out; while both are zero, the listener stays
    // registered for the next pass.
    if (view.measuredWidth > 0 || view.measuredHeight > 0) {
      val observer = view.viewTreeObserver
      // Removed before the state change, so hiding happens at most once per registration.
      observer.removeGlobalLayoutListener(this)

      if (fragment.binding.slidingLayout.panelState != SlidingUpPanelLayout.PanelState.HIDDEN) {
        fragment.binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
      }
    }
  }
}
