/*
 * Implements ModelAction.Listener with an empty callback, for places that need a listener object
 * but act on nothing; the internal constructor limits creation to this module.
 */
package com.telvedex.app.android.feature.telvedex

import android.view.View
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.model.ModelAction

/** Action listener that ignores every action */
class NoOpActionListener internal constructor() : ModelAction.Listener {
  override fun onActionPerformed(view: View?, action: ModelAction, model: DiffableItem) {
    // NO-OP
  }
}
