/*
 * Handles FlavorAction values and supports only adding an item as a flavor. Without a fragment
 * context it emits only an empty event. With a context it starts the general add-as-flavor action
 * in a coroutine and returns an empty event at once.
 */
package com.telvedex.app.android.actions.flavor

import com.telvedex.app.android.action.ActionHandler
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.action.flavor.FlavorAction
import com.telvedex.app.android.dispatchers.CoroutineScopeFactory
import com.telvedex.app.android.dispatchers.DefaultCoroutineScopeFactory
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.model.action.GeneralActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class FlavorActionHandler(
    coroutineScopeProvider: CoroutineScopeFactory = DefaultCoroutineScopeFactory()
) : ActionHandler<FlavorAction> {

    /**
     * The scope is created once per handler on the main dispatcher, so launched work runs on the
     * main thread and is not awaited by any call here.
     */
    private val scope: CoroutineScope = coroutineScopeProvider.createScope(Dispatchers.Main)

    override fun canHandle(action: ActionCheck): Boolean {
        return action is FlavorAction
    }

    override fun handle(action: FlavorAction): Flow<ActionEvent> = flowOf(ActionEvent.EmptyActionEvent.INSTANCE)

    /**
     * The when lists only AddAsFlavor and has no else, so any new FlavorAction subtype needs a
     * branch here.
     */
    override fun handleWithContext(action: FlavorAction, contextHolder: FragmentContextHolder): Flow<ActionEvent> =
        when (action) {
            is FlavorAction.AddAsFlavor -> addAsFlavor(action, contextHolder)
        }

    private fun addAsFlavor(action: FlavorAction.AddAsFlavor, contextHolder: FragmentContextHolder): Flow<ActionEvent> {
        // The flow below is returned without waiting for this coroutine, and a failure inside it
        // is not reported through that flow.
        scope.launch { GeneralActions.ADD_AS_FLAVOR.call(null, action.baseItem, contextHolder, null, contextHolder.appComponent) }
        return flowOf(ActionEvent.EmptyActionEvent.INSTANCE)
    }
}
