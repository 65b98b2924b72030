/*
 * Offers a share action for any Shareable model, plus save-then-share flows for telvedexes and
 * playlists. onBind asks the model for live data of share titles and hands each emission to
 * ShareItemTitleCallback, together with the live data that onBind returns. The two save-then-share
 * methods open a naming dialog through GeneralActions.saveThenShare. After a successful save they
 * track the save, reload the library, request sharing of the saved item and open the share screen
 * on the given MainFragment. Both flows need the context holder to also be a LibraryInteractor, or
 * check throws after tracking has already run.
 */
package com.telvedex.app.android.model.action

import android.view.View
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.browse.RepositoryProvider
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.feature.share.ShareListener
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.Shareable
import com.telvedex.app.android.model.action.telvedex.TelvedexAction
import com.telvedex.app.android.network.call.Resource
import kotlin.jvm.internal.Ref

class ShareItemAction : TelvedexAction() {

    override fun onBind(
        view: View?,
        model: DiffableItem,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        appData: AppData,
        extra: Any?
    ): EventLiveData<Resource<ModelAction.ActionData>> {
        // A new instance is created on every bind, so each bound view observes its own result
        // stream.
        val liveData = EventLiveData<Resource<ModelAction.ActionData>>()

        // Models that are not Shareable register no observer, and the returned live data is left
        // empty. The resolved share title builds the action; ShareItemTitleCallback routes the tap
        // by model type.
        if (model is Shareable) {
            val activity = contextHolder.context
            // The cast is unchecked and generics are erased, so a share action that emits some
            // other type would only fail where the callback reads a value. A fresh, empty
            // Ref.ObjectRef is passed for the callback's own use.
            @Suppress("UNCHECKED_CAST")
            (model.getShareAction(activity) as EventLiveData<CharSequence?>).observeEventForever(
                ShareItemTitleCallback(Ref.ObjectRef(), activity, model, this, contextHolder, model, appData, liveData)
            )
        }

        return liveData
    }

    /**
     * The name typed in the dialog is used for the saved telvedex. Tracking, loading state and
     * sharing happen only after a successful save.
     */
    internal fun saveThenShareTelvedex(
        contextHolder: FragmentContextHolder,
        telvedex: Telvedex,
        shareBehaviour: ShareListener,
        fragment: com.telvedex.app.android.feature.main.MainFragment?
    ) {
        val activity = contextHolder.context
        val appData = contextHolder.appComponent
        val actions = GeneralActions
        // The trailing lambda receives the name entered in the dialog. The dialog argument is
        // ignored here, whereas the playlist flow hides it after a successful save.
        actions.saveThenShare(
            contextHolder,
            telvedex,
            activity.getString(R.string.general_action_continue),
            activity.getString(R.string.general_telvedex)
        ) { name, _ ->
            appData.telvedexInteractor.saveTelvedex(telvedex, name, false)
                .observeEventForever { result, saveLiveData ->
                    if (result != null && result.isSuccess()) {
                        // The tracker is looked up by its class key. check throws
                        // IllegalStateException if it is missing or of another type, and it
                        // smart-casts tracker for trackSave.
                        val tracker = appData.trackers.eventsByType[BaseItemActionTracker::class.java]
                        check(tracker is BaseItemActionTracker) {
                            "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                        }
                        tracker.trackSave(telvedex)

                        // check also smart-casts contextHolder so that callGetLibrary compiles. If
                        // it throws, the save has already been tracked but nothing is shared.
                        check(contextHolder is LibraryInteractor) {
                            "${contextHolder::class.java.simpleName} needsto implement LibraryBehavior"
                        }
                        contextHolder.callGetLibrary(true)

                        // This shares the value currently held by the save live data, not result.
                        // If that value has no data, no share is requested, yet openShare below
                        // still runs.
                        saveLiveData.value?.data?.let { savedTelvedex ->
                            shareBehaviour.onShareRequested(savedTelvedex)
                        }
                        // With a null fragment, the share request above is the only effect.
                        fragment?.openShare()
                    }
                }
        }
    }

    internal fun saveThenSharePlaylist(
        contextHolder: FragmentContextHolder,
        playlist: Playlist,
        shareBehaviour: ShareListener,
        fragment: com.telvedex.app.android.feature.main.MainFragment?
    ) {
        val activity = contextHolder.context
        val appData = contextHolder.appComponent
        val actions = GeneralActions
        actions.saveThenShare(
            contextHolder,
            playlist,
            activity.getString(R.string.playlist_action_save_on_share),
            activity.getString(R.string.general_playlist)
        ) { name, dialog ->
            if (contextHolder is RepositoryProvider) {
                // The caller's playlist object is renamed before the request is made, so it keeps
                // the new title even if creation fails.
                playlist.title = name
                contextHolder.repositories
                    .authRepository
                    .createPlaylist(playlist)
                    .observeEventForever { result, saveLiveData ->
                        if (result != null && result.isSuccess()) {
                            // Unlike the telvedex flow, every step below needs result.data to be
                            // non-null, including hiding the dialog.
                            result.data?.let { savedPlaylist ->
                                val tracker = appData.trackers.eventsByType[BaseItemActionTracker::class.java]
                                check(tracker is BaseItemActionTracker) {
                                    "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                                }
                                tracker.trackSave(savedPlaylist)
                                    // The dialog is hidden only after a successful create that
                                    // returns data; on failure it stays visible.
                                    dialog.hide()

                                check(contextHolder is LibraryInteractor) {
                                    "${contextHolder::class.java.simpleName} needsto implement LibraryBehavior"
                                }
                                contextHolder.callGetLibrary(true)

                                // The inner savedPlaylist shadows the outer one and comes from
                                // saveLiveData's current value, which is not necessarily
                                // result.data.
                                saveLiveData.value?.data?.let { savedPlaylist ->
                                    shareBehaviour.onShareRequested(savedPlaylist)
                                }
                                fragment?.openShare()
                            }
                        }
                    }
            }
        }
    }

    override fun isEligible(
        model: DiffableItem,
        appData: AppData,
        contextHolder: FragmentContextHolder
    ): Boolean {
        // Matches the Shareable guard in onBind, so only models that onBind can wire up are
        // offered this action.
        return model is Shareable
    }

    /**
     * id and action identify this action among the other ModelAction implementations.
     */
    override val id = 9
    override val action = "ACTION_SHARE_ITEM"
}
