/*
 * Turns a model into an "open" action. onBind picks a binder by the model's type. Each binder
 * builds an ActionData with a title, an icon and a tap handler, and posts it as success into the
 * live data that onBind returns. Feed items are unwrapped to their base item and bound again
 * through onBind. Tracks start playback while they are being bound. Playlists instead hand a
 * PlaylistOpenLambda to the holder's collapseThen, and their live data stays loading. isEligible
 * admits exactly the types that have a branch in onBind.
 */
package com.telvedex.app.android.model.action

import android.view.View
import androidx.core.content.ContextCompat
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.browse.RepositoryProvider
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.feature.feed.FeedItem
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.feature.player.PlayerServiceActions
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.network.call.Resource

class OpenBaseItemAction(actions: GeneralActions) : ModelAction {
    override val id = 6
    override val action = "ACTION_OPEN_BASE_ITEM"

    /**
     * Builds the open action for a telvedex. The view passed in is only forwarded to the listener
     * after the tap.
     */
    private fun bindTelvedex(
        telvedex: Telvedex,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        view: View?,
        liveData: EventLiveData<Resource<ModelAction.ActionData>>
    ) {
        val context = contextHolder.context
        val actionTitle = context.getString(R.string.general_action_open)
        val actionIcon = ContextCompat.getDrawable(context, R.drawable.ic_chevron_down)
        val actionData = ModelAction.ActionData(
            action,
            telvedex,
            actionTitle,
            actionIcon
        ) { _, _, _ ->
            val m = contextHolder.appComponent.telvedexInteractor
            // Resets the shared telvedex view model before opening, so the newly opened telvedex
            // is applied after that reset. The listener is told only after both steps.
            m.resetTelvedex(false)
            m.openTelvedex(telvedex, null)
            listener.onActionPerformed(view, this@OpenBaseItemAction, telvedex)
        }
        // Replaces the loading value that onBind set, so observers move from loading to the ready
        // action.
        liveData.postValue(Resource.success(actionData))
    }

    /**
     * Same shape as the release binder, but it uses the go-to-artist title and the artist icon.
     * ArtistOpenAction receives this action, the listener, the view, the artist and the holder.
     */
    private fun bindArtist(
        artist: Artist,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        view: View?,
        liveData: EventLiveData<Resource<ModelAction.ActionData>>
    ) {
        val context = contextHolder.context
        val actionTitle = context.getString(R.string.general_action_track_go_to_artist)
        val actionIcon =
            ContextCompat.getDrawable(context, R.drawable.ic_artist)
        // The artist, release and track bindings hand their tap behaviour to separate callback
        // classes. The telvedex binding uses an inline lambda instead.
        val actionData = ModelAction.ActionData(
            action,
            artist,
            actionTitle,
            actionIcon,
            ArtistOpenAction(this, listener, view, artist, contextHolder)
        )
        liveData.postValue(Resource.success(actionData))
    }

    private fun bindRelease(
        release: Release,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        view: View?,
        liveData: EventLiveData<Resource<ModelAction.ActionData>>
    ) {
        val context = contextHolder.context
        val actionTitle = context.getString(R.string.general_action_open)
        val actionIcon = ContextCompat.getDrawable(context, R.drawable.ic_chevron_down)
        val actionData = ModelAction.ActionData(
            action,
            release,
            actionTitle,
            actionIcon,
            ReleaseOpenAction(this, listener, view, release, contextHolder)
        )
        liveData.postValue(Resource.success(actionData))
    }

    private fun bindTrack(
        track: Track,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        view: View?,
        liveData: EventLiveData<Resource<ModelAction.ActionData>>
    ) {
        // Playback needs the holder's repositories. A holder that is not a RepositoryProvider
        // starts nothing and leaves the live data loading.
        if (contextHolder !is RepositoryProvider) {
            return
        }
        // Playback starts here, during binding and before the action data is posted. The tap
        // behaviour is held separately in TrackOpenAction.
        PlayerServiceActions.playTrack(
            contextHolder.context,
            track,
            (contextHolder as RepositoryProvider).repositories,
            contextHolder.appComponent.offlineManager
        )
        val context = contextHolder.context
        val actionTitle = contextHolder.context.getString(R.string.general_action_open_base_item_track)
        val actionIcon = ContextCompat.getDrawable(context, R.drawable.ic_player)
        val actionData = ModelAction.ActionData(
            action,
            track,
            actionTitle,
            actionIcon,
            TrackOpenAction(this, listener, view, track, contextHolder)
        )
        liveData.postValue(Resource.success<ModelAction.ActionData>(actionData))
    }

    /**
     * Never posts to a live data, so onBind returns its loading value for playlists.
     */
    private fun bindPlaylist(
        playlist: Playlist,
        contextHolder: FragmentContextHolder
    ) {
        val helper = contextHolder.lifecycleHelper
        // With no lifecycle helper, or no fragment found under the main fragment's tag,
        // mainFragment is null and nothing happens.
        val mainFragment = helper?.findFragmentByTag(MainFragment.getTag()) as MainFragment?
        mainFragment?.let {
            // The open step is passed as a callback, so it runs through the holder's collapseThen
            // rather than immediately.
            contextHolder.collapseThen(
                PlaylistOpenLambda(it, contextHolder, playlist)
            )
        }
    }

    override fun onBind(
        view: View?,
        model: DiffableItem,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        appData: AppData,
        payload: Any?
    ): EventLiveData<Resource<ModelAction.ActionData>> {
        // Starts as loading. Models with no binding branch keep this value.
        val liveData =
            EventLiveData<Resource<ModelAction.ActionData>>(Resource.loading())
        // Telvedex is tested first. Every branch except the playlist and feed-item ones posts into
        // this same liveData, which is returned at the end.
        if (model is Telvedex) {
            bindTelvedex(model, contextHolder, listener, view, liveData)
        } else if (model is Track) {
            bindTrack(model, contextHolder, listener, view, liveData)
        } else if (model is Release) {
            bindRelease(model, contextHolder, listener, view, liveData)
        } else if (model is Artist) {
            bindArtist(model, contextHolder, listener, view, liveData)
        } else if (model is Playlist) {
            bindPlaylist(model, contextHolder)
        } else if (model is FeedItem) {
            // A feed item returns the live data of the recursive call. For example, a feed item
            // wrapping a Release yields bindRelease's result. With a null baseItem, the loading
            // liveData below is returned.
            model.baseItem?.let {
                return onBind(view, it as DiffableItem, contextHolder, listener, appData, payload)
            }
        }
        return liveData
    }

    /**
     * Every case also requires the model to be a BaseItem. A feed item counts only when its
     * baseItem is non-null, which matches the unwrap in onBind.
     */
    override fun isEligible(
        model: DiffableItem,
        appData: AppData,
        contextHolder: FragmentContextHolder
    ) = model is BaseItem &&
            (
                model is Track ||
                    model is Release ||
                    model is Artist ||
                    model is Telvedex ||
                    model is Playlist ||
                    (model is FeedItem && (model as FeedItem).baseItem != null)
                )
}
