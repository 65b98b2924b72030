/*
 * Holds the app's shared ModelAction instances in one singleton. Some are built from classes that
 * take this object, and two are defined inline. Each inline action's onBind builds ActionData from
 * string and drawable resources and posts it as a success into a new EventLiveData that it
 * returns, so callers must observe the result rather than read it directly. The two helper
 * functions serve the action classes: one shows a save dialog before sharing, and the other sends
 * a like change and observes its outcome through a callback.
 */
package com.telvedex.app.android.model.action

import android.view.View
import androidx.core.content.ContextCompat
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.Shareable
import com.telvedex.app.android.model.action.telvedex.TelvedexAction
import com.telvedex.app.android.model.action.track.TrackAction
import com.telvedex.app.android.feature.playlist.dialog.SavePlaylistDialog

@Suppress("UNUSED_PARAMETER")
object GeneralActions {
    /**
     * Each of these is created once, when the object is first initialised, and receives this
     * object as a constructor argument.
     */
    val OFFLINE_COLLECTION_TOGGLE: ModelAction = OfflineCollectionToggleAction(this)
    val ADD_AS_FLAVOR: ModelAction = AddAsFlavorAction(this)
    val REMOVE_AS_FLAVOR: ModelAction = RemoveAsFlavorAction(this)
    val NEW_TELVEDEX: ModelAction = NewTelvedexAction(this)
    val LOVE_UNLOVE: ModelAction = LoveUnloveAction(this)
    val INTERMEDIATE_LOVE_UNLOVE: ModelAction = IntermediateLoveUnloveAction(this)

    val TOGGLE_EXPAND_COLLAPSE_PLAYER = object : ModelAction {

        // The action string is copied into every ActionData this action produces.
        override val action: String = "ACTION_EXPAND_PLAYER"
        override val id: Int = 5

        override fun onBind(view: View?,
                            model: DiffableItem,
                            contextHolder: FragmentContextHolder,
                            listener: ModelAction.Listener,
                            appData: AppData,
                            meta: Any?): EventLiveData<Resource<ModelAction.ActionData>> {
            val result = EventLiveData<Resource<ModelAction.ActionData>>()
            val text = contextHolder.appContext.getString(R.string.general_action_expand_collapse_player)
            val icon = contextHolder.appContext.getDrawable(R.drawable.ic_player)
            // meta is only kept when it is a Boolean. Anything else, including null, becomes null
            // and is handed to ToggleExpandCollapseData as such, together with appData.
            val meta = meta as? Boolean
            val actionData = ModelAction.ActionData(action, model, text, icon,
                    ToggleExpandCollapseData(meta, appData))
            // The data is posted rather than returned, so the caller only gets it by observing the
            // returned EventLiveData.
            result.postValue(Resource.success(actionData))
            return result
        }
    }
    val OPEN_BASE_ITEM: ModelAction = OpenBaseItemAction(this)
    val GO_TO_ALBUM: TrackAction = GoToAlbumAction(this)
    val GO_TO_ARTIST: ModelAction = GoToArtistAction(this)
    val ADD_ALL_TO_PLAYLIST = object : ModelAction {

        override val action: String = "ACTION_ADD_ALL_TO_PLAYLIST"
        override val id: Int = 10

        // A Telvedex qualifies only once it has a generated playlist. A Playlist or Release
        // qualifies even when its tracks are null.
        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean
                = (model is Telvedex && model.generatedPlaylist != null) || model is Playlist || model is Release

        override fun onBind(view: View?,
                            model: DiffableItem,
                            contextHolder: FragmentContextHolder,
                            listener: ModelAction.Listener,
                            appData: AppData,
                            meta: Any?): EventLiveData<Resource<ModelAction.ActionData>> {
            val result = EventLiveData<Resource<ModelAction.ActionData>>()
            val context = contextHolder.appContext
            val text = context.getString(R.string.general_action_telvedex_add_all_to_playlist)
            val icon = ContextCompat.getDrawable(context, R.drawable.ic_playlist_add)

            // The click handler ignores its arguments and looks up MainFragment by tag at click
            // time, not at bind time. If there is no lifecycle helper or no such fragment,
            // mainFragment is null, and the collapse still runs but nothing is opened.
            val actionData = ModelAction.ActionData(action, model, text, icon) { _, _, _ ->
                val mainFragment = contextHolder.lifecycleHelper?.findFragmentByTag(MainFragment.getTag()) as MainFragment?
                if (model is Telvedex) {
                    // Each branch collapses first and only then opens the add-to-playlist screen.
                    // A Telvedex whose generated playlist is null, or a model whose tracks are
                    // null, passes an empty list.
                    contextHolder.collapseThen {
                        mainFragment?.openAddToPlaylist(model.generatedPlaylist?.tracks ?: listOf())
                    }
                } else if (model is Playlist) {
                    contextHolder.collapseThen {
                        mainFragment?.openAddToPlaylist(model.tracks ?: listOf())
                    }
                } else if (model is Release) {
                    contextHolder.collapseThen {
                        mainFragment?.openAddToPlaylist(model.tracks ?: listOf())
                    }
                }
            }
            result.postValue(Resource.success(actionData))
            return result
        }
    }
    /**
     * Unlike the actions above, this one is built without a reference to this object.
     */
    val SHARE_ITEM: TelvedexAction = ShareItemAction()


    /**
     * callback is not called here. It is wrapped in SaveThenShareDialog and handed to the dialog
     * along with id and accessToken, which the dialog receives unchanged.
     */
    internal fun saveThenShare(contextHolder: FragmentContextHolder, shareable: Shareable, id: String, accessToken: String, callback: (id: String, dialog: SavePlaylistDialog) -> Unit) {
        // Only Telvedex and Playlist supply a cover; any other Shareable opens the dialog with a
        // null cover.
        val coverUrl = when (shareable) {
            is Telvedex -> shareable.coverUrl
            is Playlist -> shareable.coverUrl
            else -> null
        }
        val dialog = SavePlaylistDialog(contextHolder, "", id, accessToken, SaveThenShareDialog(callback), coverUrl = coverUrl)
        // The dialog is shown at once, with whatever cover the when above chose.
        dialog.show()
    }

    internal fun updateItemLike(libraryInteractor: LibraryInteractor,
                               item: BaseItem,
                               like: UserLike?,
                               result: EventLiveData<Resource<ModelAction.ActionData>>,
                               appData: AppData,
                               listener: ModelAction.Listener,
                               view: View?,
                               action: ModelAction) {
        // The same fixed first argument is used for both liking and unliking, and like is passed
        // through unchanged, even when null.
        val likeUpdate = libraryInteractor.updateUserLikeFor("like/unlike", item, like)
        // The observer is registered without a lifecycle owner. UpdateItemLikeCallback receives
        // result, listener, view and action, so the outcome is reported from there and not from
        // this function, which returns right away.
        likeUpdate.observeEventForever(UpdateItemLikeCallback(result, libraryInteractor, appData, like, item, action, listener, view))
    }
}
