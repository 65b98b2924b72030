package com.telvedex.app.android.model.action

import android.os.Handler
import android.os.Looper
import android.view.View

import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.model.ModelAction

class NewTelvedexAction(actions: GeneralActions) : ModelAction {

    override val action: String = "ACTION_NEW_TELVEDEX"
    override val id: Int = 3

    override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
        // Only tracks and artists get this action; every other model is ineligible.
        return model is Track || model is Artist
    }

    override fun onBind(
        view: View?,
        model: DiffableItem,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        appData: AppData,
        payload: Any?
    ): EventLiveData<Resource<ModelAction.ActionData>> {
        return EventLiveData<Resource<ModelAction.ActionData>>().apply {
            val item = model as? BaseItem
            // Models that aren't a BaseItem leave the returned live data without any value, so
            // observers never get action data.
            if (item == null) return@apply
            val context = contextHolder.context
            val title = context.getString(R.string.general_action_track_new_telvedex)
            val icon = context.getDrawable(R.drawable.ic_telvedex_from_track)
            val data = ModelAction.ActionData(action, model, title, icon) { _, _, _ ->
                listener.onActionPerformed(view, this@NewTelvedexAction, item)
                // A null expanded state counts as collapsed, which gives zero delays.
                val isExpanded = appData.playerLiveDataHub.sectionError.value == true
                // Half the delay passes before the player collapses, the full delay before the telvedex starts
                val endDelay = if (isExpanded) 1000L else 0L
                // Expanded, the player collapses 500 ms after the tap and the telvedex starts
                // 1500 ms after it. Collapsed, both are posted with zero delay, so they still run
                // after the current main-thread message.
                val startDelay = endDelay / 2
                Handler(Looper.getMainLooper()).postDelayed({
                    appData.playerInteractor.hidePlayer()
                    Handler(Looper.getMainLooper()).postDelayed(NewTelvedexRunnable(appData, item), endDelay)
                }, startDelay)
            }
            postValue(Resource.success(data))
        }
    }

}
