/*
 * Builds the add-as-flavor entry of an item's action list. isEligible decides whether the entry
 * appears, and onBind builds its label, icon and tap callback and posts them once on a new live
 * data that it returns.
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

/**
 * Adds a track or an artist as a flavor of the current Telvedex; the tap goes to
 * AddAsFlavorCallback.
 */
class AddAsFlavorAction(actions: GeneralActions) : ModelAction {
    override val id = 1
    override val action = "ACTION_ADD_AS_FLAVOR"

    /**
     * onBind itself accepts any BaseItem, so this check is what keeps other item types out of the
     * list.
     */
    override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder) =
        model is Track || model is Artist

    override fun onBind(
        view: View?,
        model: DiffableItem,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        appData: AppData,
        payload: Any?
    ): EventLiveData<Resource<ModelAction.ActionData>> {
        // Each bind gets a new stream, and it is always returned. If the model is not a BaseItem,
        // nothing is posted and the caller receives it without a value.
        val liveData = EventLiveData<Resource<ModelAction.ActionData>>()
        (model as? BaseItem)?.let { item ->
            val context = contextHolder.context
            // The callback gets the same live data that is returned, so it holds the stream the
            // caller observes.
            val actionData = ModelAction.ActionData(
                action,
                model,
                context.getString(R.string.general_action_add_as_flavor),
                context.getDrawable(R.drawable.ic_flavor),
                AddAsFlavorCallback(item, this, contextHolder, model, listener, view, appData, liveData)
            )
            liveData.postValue(Resource.success(actionData))
        }
        return liveData
    }
}
