/*
 * Offers a download toggle for whole releases and for the user's own playlists. isEligible decides
 * whether the action is offered. onBind returns an event stream at once and, for playable
 * collections, launches a task in the fragment's lifecycle scope that reads the offline state and
 * posts its results to that stream. toggleDownload starts or removes the actual download in the
 * same scope.
 */
package com.telvedex.app.android.model.action

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.listen.TrackRepository
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.playlist.actions.PlaylistActions2 as PlaylistProvider
import com.telvedex.app.android.feature.release.provider.ReleaseProvider
import com.telvedex.app.android.model.ModelAction
import kotlinx.coroutines.launch

class OfflineCollectionToggleAction(actions: GeneralActions) : ModelAction {
    override val id: Int = 11
    override val action: String = "ACTION_OFFLINE_COLLECTION_TOGGLE"

    /**
     * For playlists, the creator id must equal the signed-in user's id, and two null ids also
     * compare equal. The track list must be non-null and non-empty: a null list makes `null ==
     * false` false, so the playlist is not eligible.
     */
    override fun isEligible(
        model: DiffableItem,
        appData: AppData,
        contextHolder: FragmentContextHolder
    ): Boolean =
        when (model) {
            is Release -> true

            // Only non-empty playlists created by the current user can be downloaded
            is Playlist ->
                model.createdBy?.id == appData.authenticationManager.user?.id &&
                        model.tracks?.isEmpty() == false

            else -> false
        }

    override fun call(
        sourceView: View?,
        model: DiffableItem,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener?,
        appData: AppData,
        any: Any?
    ) {
        super.call(sourceView, model, contextHolder, listener, appData, any)

    }

    override fun onBind(
        sourceView: View?,
        model: DiffableItem,
        contextHolder: FragmentContextHolder,
        listener: ModelAction.Listener,
        appData: AppData,
        any: Any?
    ): EventLiveData<Resource<ModelAction.ActionData>> {

        // A fresh stream is created on each bind and returned right away; for models that are not
        // a PlayableCollection, nothing is ever posted to it here.
        val actionLiveData = EventLiveData<Resource<ModelAction.ActionData>>()

        when (model){
            is PlayableCollection -> {
                //Only playlists and releases can be downloaded as a whole
                val context = contextHolder.getHolderContext()
                // The holder must itself be a Fragment to supply lifecycleScope; otherwise this
                // throws on the caller's thread before any coroutine starts.
                val fragment = contextHolder as? Fragment
                    ?: throw IllegalStateException("${contextHolder::class.java.simpleName} must be lifecycleowner")

                // ReleaseProvider is checked first, so a holder that implements both interfaces
                // gets the release source.
                val interactor = when (contextHolder) {
                    is ReleaseProvider -> contextHolder.releaseSource()
                    is PlaylistProvider -> contextHolder.getRepository2()
                    else -> throw IllegalStateException("${contextHolder::class.java.simpleName} needs to implement appropriate Behavior")
                }
                // lifecycleScope is cancelled when the fragment is destroyed. The task reads the
                // offline state and posts the download or remove action.
                fragment.lifecycleScope.launch {
                    OfflineToggleTask(appData.offlineManager, model, context, this@OfflineCollectionToggleAction, fragment,
                        interactor, contextHolder, appData, model, listener, sourceView, actionLiveData).run()
                }
            }
        }

        return actionLiveData

    }

    // Starts or removes the download of the whole collection
    internal fun toggleDownload(
        fragment: Fragment,
        repository: TrackRepository,
        collection: PlayableCollection,
        download: Boolean
    ) {
        // The task runs in the fragment's lifecycle scope, so destroying the fragment cancels an
        // unfinished toggle.
        fragment.lifecycleScope.launch {
            ToggleDownloadTask(fragment, download, collection, repository).run()
        }
    }
}
