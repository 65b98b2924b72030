/*
 * Sets the player's visibility on each call. A non-null forceValue is applied directly and ends
 * the call. Otherwise the player is hidden while sectionError is true, and shown when it is false
 * or null.
 */
package com.telvedex.app.android.model.action

import android.view.View
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.model.ModelAction

class ToggleExpandCollapseData(
    private val forceValue: Boolean?,
    private val appData: AppData
) : (View?, FragmentContextHolder, ModelAction.ActionData) -> Unit {

    override operator fun invoke(
        view: View?,
        contextHolder: FragmentContextHolder,
        actionData: ModelAction.ActionData) {
        forceValue?.let {
            appData.playerInteractor.setPlayerVisibility(forceValue)
            return
        }

        if (appData.playerLiveDataHub.sectionError.value == true) {
            appData.playerInteractor.hidePlayer()
        } else {
            appData.playerInteractor.showPlayer()
        }
    }
}
