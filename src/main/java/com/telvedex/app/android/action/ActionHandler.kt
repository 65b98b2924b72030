package com.telvedex.app.android.action

import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.core.framework.FragmentContextHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map

/**
 * An ActionHandler will perform an action for a specific [ActionCheck].
 */
interface ActionHandler<T : ActionCheck> {
  /**
   * Check whether this handler can handle the given action type or not.
   * @param action The action check type.
   */
  fun canHandle(action: ActionCheck): Boolean

  /**
   * Perform the action and return its [ActionEvent].
   * @param action The action check.
   */
  fun handle(action: T): Flow<ActionEvent>

  /**
   * Perform the action and return its [ActionEvent]
   * regarding that it needs to target a visual component (Activity, Fragment).
   * @param action The action support.
   */
  fun handleWithContext(
    action: T,
    contextHolder: FragmentContextHolder
  ): Flow<ActionEvent>

  // Drops every value of the flow; only its completion and errors pass through.
  fun <T> Flow<T>.filterOutResult(): Flow<ActionEvent> {
    // Mapping every value to EmptyActionEvent makes the filter drop them all, whatever T is. The
    // source still runs to the end, so its side effects happen and its errors reach the caller.
    return map { ActionEvent.EmptyActionEvent.INSTANCE }
      .filterNot {
        ActionEvent.EmptyActionEvent.INSTANCE == it
      }
  }
}
