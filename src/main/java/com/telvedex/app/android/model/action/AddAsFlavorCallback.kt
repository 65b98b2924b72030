/*
 * Runs the add-as-flavor action when invoked. It reports the action to the listener at once, then
 * on the main thread hides the player and later adds the item as a flavor. The wait depends on
 * whether the player's section error flag is set.
 */
package com.telvedex.app.android.model.action

import android.os.Handler
import android.os.Looper
import android.view.View
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.model.ModelAction

/**
 * Implements the function type (View?, FragmentContextHolder, ActionData) -> Unit, so an instance
 * can be passed wherever an action callback of that shape is expected.
 */
class AddAsFlavorCallback(private val baseItem: BaseItem,
                          private val addAsFlavor: AddAsFlavorAction,
                          private val contextHolder: FragmentContextHolder,
                          private val model: DiffableItem,
                          private val listener: ModelAction.Listener,
                          private val sourceView: View?,
                          private val appData: AppData,
                          liveData: EventLiveData<*>) : (View?, FragmentContextHolder, ModelAction.ActionData) -> Unit {

    override fun invoke(view: View?,
                        hostContext: FragmentContextHolder,
                        actionData: ModelAction.ActionData) {
        // The listener is told before any waiting starts, and it gets the view given at
        // construction rather than the view passed to invoke.
        listener.onActionPerformed(sourceView, addAsFlavor, baseItem)
        val delay =
                if (appData.playerLiveDataHub.sectionError.value == true)
                    // A null or false flag gives 0 ms, so both steps still go through the
                    // main-thread queue, just without a wait.
                    1000L
                else
                    0L

        // Reset the player after half the delay, then add the flavor after the full delay
        Handler(Looper.getMainLooper()).postDelayed({
            appData.playerInteractor.hidePlayer()
            // This inner post is only queued once the outer one has run. With the error flag set,
            // the player hides at 500 ms and the flavor is added at 1500 ms after invoke.
            Handler(Looper.getMainLooper()).postDelayed({
                appData.telvedexInteractor.addFlavor(baseItem)
            }, delay)
        }, delay / 2)
    }
}
