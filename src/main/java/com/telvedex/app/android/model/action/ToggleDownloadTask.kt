/*
 * Applies a download toggle for a playable collection. It first requires the fragment to be a
 * LibraryInteractor, then either records a like and starts the download, or removes the
 * collection.
 */
package com.telvedex.app.android.model.action

import androidx.fragment.app.Fragment

import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.listen.TrackRepository
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.listen.playable.PlayableCollection

internal class ToggleDownloadTask(
    private val lifecycleOwner: Fragment,
    private val isAvailableOffline: Boolean,
    private val playableCollection: PlayableCollection,
    private val interactor: TrackRepository
) {

    suspend fun run() {
        // A fragment that is not a LibraryInteractor makes run throw before any repository call.
        if (lifecycleOwner !is LibraryInteractor) {
            throw IllegalStateException(lifecycleOwner::class.java.simpleName + " must implement LibraryBehavior")
        }
        if (!isAvailableOffline) {
            // The like is recorded before the download starts. Removal leaves the like unchanged.
            lifecycleOwner.updateUserLikeFor("download collection", playableCollection, UserLike.LIKE)
            interactor.downloadPlayableCollection(playableCollection)
        } else {
            interactor.removePlayableCollection(playableCollection)
        }
    }
}
