/*
 * Builds the download or remove-download entry for a playable collection and delivers it through
 * an event live data. run reads the collection's current download state once, picks the matching
 * title and icon, and wraps a tap callback that notifies the listener before handing the change to
 * OfflineCollectionToggleAction.toggleDownload.
 */
package com.telvedex.app.android.model.action

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.telvedex.app.android.R
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.extensions.OfflineDialogs
import com.telvedex.app.android.listen.TrackRepository
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.offline.PlaylistRepository
import com.telvedex.app.android.download.ui.DownloadState

internal class OfflineToggleTask(
    private val offlineManager: PlaylistRepository,
    private val playableCollection: PlayableCollection,
    private val context: Context,
    private val modelAction: OfflineCollectionToggleAction,
    private val lifecycleOwner: Fragment,
    private val interactor: TrackRepository,
    private val contextHolder: FragmentContextHolder,
    private val appData: AppData,
    private val model: DiffableItem,
    private val listener: ModelAction.Listener,
    private val sourceView: View?,
    private val liveData: EventLiveData<Resource<ModelAction.ActionData>>
) {

    suspend fun run() {
        val state = offlineManager.getItemState(playableCollection)
        // A collection still downloading counts as offline, so it is offered for removal. Any
        // other state offers a download.
        val isAvailableOffline = state is DownloadState.Downloaded || state is DownloadState.Downloading

        val title = if (isAvailableOffline)
            context.getString(R.string.general_action_remove_download)
        else
            context.getString(R.string.general_action_download)

        val icon = if (isAvailableOffline)
            context.getDrawable(R.drawable.ic_offline_available)
        else
            context.getDrawable(R.drawable.ic_offline_downloading)

        // The callback keeps the isAvailableOffline value read during run. A tap that comes after
        // the state has changed still acts on that earlier value.
        val data = ModelAction.ActionData(modelAction.action, model, title, icon) { _, _, _ ->
            listener.onActionPerformed(sourceView, modelAction, playableCollection)

            if (isAvailableOffline) {
                // Removal goes through the delete dialog and calls toggleDownload only from its
                // onConfirm callback, while adding runs at once.
                OfflineDialogs.INSTANCE.showOfflineDeleteDialog(contextHolder, {}, {
                    // The same flag goes to toggleDownload in both branches. Only the confirmation
                    // step differs.
                    modelAction.toggleDownload(lifecycleOwner, interactor, playableCollection, isAvailableOffline)
                }, {})
            } else {
                modelAction.toggleDownload(lifecycleOwner, interactor, playableCollection, isAvailableOffline)
            }
        }
        // postValue allows run to finish on a background thread. Observers receive one success
        // event per run.
        liveData.postValue(Resource.success(data))
    }
}
