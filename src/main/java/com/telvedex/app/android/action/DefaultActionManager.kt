/*
 * Sends an ActionCheck to the first handler in list order whose canHandle accepts it and returns
 * that handler's event flow, with or without a FragmentContextHolder. While that flow is
 * collected, events of actions whose isAvailable is false are written into a shared state flow.
 * Upstream errors are logged and become one ActionError event; a missing handler also yields one
 * ActionError.
 */
package com.telvedex.app.android.action

import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.action.model.ActionEventUpdate
import com.telvedex.app.android.action.model.ActionException
import com.telvedex.app.android.action.model.EnabledActionCheck
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.logging.Logging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class DefaultActionManager(private val actionHandlers: List<ActionHandler<ActionCheck>>) :
  ActionManager {
  private val state: MutableStateFlow<ActionEventUpdate> = getInitialState()

  /**
   * Returns the mutable flow itself, so callers can also write to it, just as updateState does.
   */
  override fun getUpdates(): MutableStateFlow<ActionEventUpdate> {
    return state
  }

  override fun execute(action: ActionCheck): Flow<ActionEvent> {
    return performAction(action) { handler ->
      handler.handle(action)
    }
  }

  override fun executeWithContext(
    action: ActionCheck,
    contextHolder: FragmentContextHolder
  ): Flow<ActionEvent> {
    return performAction(action) { handler ->
      handler.handleWithContext(action, contextHolder)
    }
  }

  fun updateState(actionEventUpdate: ActionEventUpdate) {
    this.state.value = actionEventUpdate
  }

  private fun getInitialState(): MutableStateFlow<ActionEventUpdate> {
    // Gives collectors a value before any action has run.
    return MutableStateFlow(ActionEventUpdate(EnabledActionCheck.INSTANCE, ActionEvent.EmptyActionEvent.INSTANCE))
  }

  private fun performAction(
    action: ActionCheck,
    callBlock: (ActionHandler<ActionCheck>) -> Flow<ActionEvent>
  ): Flow<ActionEvent> {
    // If several handlers accept the same action, only the earliest in the list runs.
    return this.actionHandlers.firstOrNull { handler ->
      handler.canHandle(action)
    }?.let { handler ->
      callBlock(handler)
        .onEach { event ->
          if (!action.isAvailable) {
            updateState(ActionEventUpdate(action, event))
          }
        }
        .catch { throwable ->
          Logging.tag(TAG)
          Logging.error(throwable.message, throwable)

          // Ends the flow with this event instead of rethrowing.
          emit(createErrorResult(action, "An error occurred when performing action"))
        }
    } ?: flowOf(createErrorResult(action, "No ActionHandler to consume Action"))
  }

  private fun createErrorResult(
    action: ActionCheck,
    errorMessage: String
  ): ActionEvent.ActionError {
    return ActionEvent.ActionError(
      action,
      ActionException("$errorMessage: ${action::class.java.canonicalName}", null)
    )
  }

  companion object {
    private val TAG = DefaultActionManager::class.java.simpleName
  }
}
