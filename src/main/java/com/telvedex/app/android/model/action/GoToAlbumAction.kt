/*
 * Builds the go-to-album entry in a track's action list. onBind reads the track's release and,
 * when there is one, posts a single action data built around it on the live data it returns;
 * eligibility comes from TrackAction.
 */
package com.telvedex.app.android.model.action

import android.view.View
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.action.track.TrackAction
import com.telvedex.app.android.network.call.Resource

/**
 * Opens the album of a track; the tap goes to ReleaseOpenAction. A track without a release gets no
 * action data.
 */
class GoToAlbumAction(actions: GeneralActions) : TrackAction() {
    override val id = 7
    override val action = "ACTION_GO_TO_ALBUM"

    override fun onBind(
        view: View?,
        model: DiffableItem,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        appData: AppData,
        payload: Any?
    ): EventLiveData<Resource<ModelAction.ActionData>> {
        // This is returned even when nothing is posted: a model that is not a Track, or a track
        // whose release is null, leaves it without a value.
        val liveData = EventLiveData<Resource<ModelAction.ActionData>>()
        (model as? Track)?.release?.let { release ->
            val context = contextHolder.context
            val actionData = ModelAction.ActionData(
                action,
                model,
                context.getString(R.string.general_action_track_go_to_album),
                context.getDrawable(R.drawable.ic_album),
                ReleaseOpenAction(this, listener, view, release, contextHolder)
            )
            liveData.postValue(Resource.success(actionData))
        }
        return liveData
    }
}
