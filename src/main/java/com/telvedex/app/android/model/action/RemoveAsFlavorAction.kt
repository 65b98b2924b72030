/*
 * Offers to remove a track or artist as a flavor. isEligible filters by type, and isValid reports
 * whether the item's id matches an item in the current telvedex. onBind builds the action, whose
 * tap calls removeFlavor on appData's telvedexInteractor.
 */
package com.telvedex.app.android.model.action

import android.view.View
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.network.call.Resource

class RemoveAsFlavorAction(actions: GeneralActions) : ModelAction {
    override val id = 2
    override val action = "ACTION_REMOVE_AS_FLAVOR"

    override fun onBind(
        view: View?,
        model: DiffableItem,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        appData: AppData,
        payload: Any?
    ): EventLiveData<Resource<ModelAction.ActionData>> {
        // Created with no initial value. A model that is not a BaseItem gets this live data back
        // with nothing posted.
        val liveData = EventLiveData<Resource<ModelAction.ActionData>>()
        (model as? BaseItem)?.let { item ->
            val ctx = contextHolder.context
            val actionTitle =
                ctx.getString(R.string.general_action_remove_as_flavor)
            val actionIcon =
                ctx.getDrawable(R.drawable.ic_flavor)
            val actionData = ModelAction.ActionData(
                action,
                model,
                actionTitle,
                actionIcon
            ) { _, _, _ -> appData.telvedexInteractor.removeFlavor(item) }
            liveData.postValue(Resource.success(actionData))
        }
        return liveData
    }

    /**
     * Only tracks and artists can be removed as a flavor. isValid then narrows this to items in
     * the current telvedex.
     */
    override fun isEligible(
        model: DiffableItem,
        appData: AppData,
        contextHolder: FragmentContextHolder
    ) = model is Track || model is Artist

    override fun isValid(
        model: DiffableItem,
        appData: AppData,
        contextHolder: FragmentContextHolder
    ): EventLiveData<Pair<ModelAction, Boolean>> {
        val liveData = EventLiveData<Pair<ModelAction, Boolean>>()
        // With no current telvedex, valid is null and the result is false.
        val currentTelvedex = appData.telvedexInteractor.getCurrentTelvedex().value

        // Valid only when the item is one of the current telvedex's items
        val valid = currentTelvedex?.getItemsAsObjects()?.find {
            (it as BaseItem).id == (model as? BaseItem)?.id
        }
        // With current items of ids 3 and 7, a model with id 7 gives true and one with id 5 gives
        // false. The pair carries this action with the result, and the value is set directly
        // rather than posted.
        liveData.value = Pair(this, valid != null)
        return liveData
    }
}
