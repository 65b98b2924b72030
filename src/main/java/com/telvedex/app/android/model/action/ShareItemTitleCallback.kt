/*
 * Finishes building the share action once its title arrives. Invoked with the title, it stores the
 * title in the shared actionTitle reference, builds an ActionData with the share icon and posts it
 * as success to the held live data. The tap handler acts only when the holder's lifecycle helper
 * is a ShareListener. Telvedexes and playlists created by someone other than the current user go
 * through the owner's saveThenShare methods. Everything else is handed to onShareRequested,
 * followed by openShare on the main fragment when it is found.
 */
package com.telvedex.app.android.model.action

import android.content.Context
import androidx.core.content.ContextCompat
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.feature.share.ShareListener
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.Shareable
import com.telvedex.app.android.network.call.Resource
import kotlin.jvm.internal.Ref

/**
 * Implements Function2 so it can be passed as a two-argument title callback. The second argument
 * is not read.
 */
class ShareItemTitleCallback(
    private val actionTitle: Ref.ObjectRef<String?>,
    private val context: Context,
    private val shareableItem: Shareable,
    private val owner: ShareItemAction,
    private val contextHolder: FragmentContextHolder,
    private val model: DiffableItem,
    private val appData: AppData,
    private val liveData: EventLiveData<Resource<ModelAction.ActionData>>
) : Function2<CharSequence?, EventLiveData<CharSequence?>, Unit> {

    override fun invoke(
        title: CharSequence?,
        shareActionLiveData: EventLiveData<CharSequence?>
    ) {
        // Only an empty non-null title stops here, with nothing posted. The !! below holds because
        // element has just been assigned.
        if (title != null && title.isEmpty()) return
        actionTitle.element = title.toString()
        val actionIcon = ContextCompat.getDrawable(context, R.drawable.ic_share)
        val actionData = ModelAction.ActionData(
            owner.action,
            model,
            actionTitle.element!!,
            actionIcon
        ) { _, _, _ ->
            contextHolder.lifecycleHelper?.let {
                if (it is ShareListener) {
                    val mainFragment = contextHolder.lifecycleHelper
                        ?.findFragmentByTag(MainFragment.getTag()) as MainFragment?
                    val currentUser = appData.authenticationManager.user
                    val currentUserId = currentUser?.id

                    // Compares creator id to current user id. With user A, a telvedex created by B
                    // takes the save path, while one created by A is shared directly. A null
                    // creator id and a null user id compare equal.
                    if (shareableItem is Telvedex && shareableItem.createdBy?.id != currentUserId) {
                        owner.saveThenShareTelvedex(contextHolder, shareableItem, it, mainFragment)
                        // Returns from the tap lambda only, which skips the direct share in the
                        // else branch.
                        return@ActionData
                    } else if (shareableItem is Playlist && shareableItem.createdBy?.id != currentUserId) {
                        owner.saveThenSharePlaylist(contextHolder, shareableItem, it, mainFragment)
                        return@ActionData
                    } else {
                        it.onShareRequested(shareableItem)
                        mainFragment?.openShare()
                    }
                }
            }
        }
        liveData.postValue(Resource.success(actionData))
    }
}
