/*
 * Builds the go-to-artist entry for tracks and releases. onBind picks the item's first listed
 * artist and, if there is one, posts a single action data built around it on the live data it
 * returns. Otherwise that live data stays without a value.
 */
package com.telvedex.app.android.model.action

import android.view.View
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.network.call.Resource

/**
 * Opens the first artist of a track or a release; the tap goes to ArtistOpenAction. An item
 * without artists gets no action data.
 */
class GoToArtistAction(actions: GeneralActions) : ModelAction {
    override val id = 8
    override val action = "ACTION_GO_TO_ARTIST"

    override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder) =
        model is Track || model is Release

    override fun onBind(
        view: View?,
        model: DiffableItem,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        appData: AppData,
        payload: Any?
    ): EventLiveData<Resource<ModelAction.ActionData>> {
        val liveData = EventLiveData<Resource<ModelAction.ActionData>>()
        // Tracks and releases need separate branches because each declares its own artists list. A
        // null list and an empty list both give null, and for a track with artists [A, B] only A
        // is ever offered.
        val artist = when (model) {
            is Track -> model.artists?.firstOrNull()
            is Release -> model.artists?.firstOrNull()
            else -> null
        }
        // With no artist nothing is posted, so the caller gets no action data even though
        // isEligible accepted the item.
        artist?.let {
            val context = contextHolder.context
            val actionData = ModelAction.ActionData(
                action,
                model,
                context.getString(R.string.general_action_track_go_to_artist),
                context.getDrawable(R.drawable.ic_artist),
                ArtistOpenAction(this, listener, view, it, contextHolder)
            )
            liveData.postValue(Resource.success(actionData))
        }
        return liveData
    }
}
