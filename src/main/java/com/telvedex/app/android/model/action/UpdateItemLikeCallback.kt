/*
 * Observes the result of a like-state update and relays every non-null result into the action's
 * live data. When a finished result carries an item and the context holder is a Fragment, it does
 * four things. It hides the item in the offline manager within the fragment's lifecycle scope,
 * tracks a like or unlike for the new state, notifies the listener, and removes the update's
 * observers so later emissions are ignored.
 */
package com.telvedex.app.android.model.action

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.network.call.Resource
import kotlinx.coroutines.launch

internal class UpdateItemLikeCallback(
    private val liveData: EventLiveData<Resource<ModelAction.ActionData>>,
    private val contextHolder: LibraryInteractor,
    private val appData: AppData,
    private val newLikeState: UserLike?,
    private val baseItem: BaseItem,
    private val action: ModelAction?,
    private val listener: ModelAction.Listener,
    private val sourceView: View?
) : (Resource<BaseItem>?, EventLiveData<Resource<BaseItem>>) -> Unit {

    override operator fun invoke(result: Resource<BaseItem>?, eventLiveData: EventLiveData<Resource<BaseItem>>) {
        // Unfinished results are posted too, so the action live data follows the update through
        // its intermediate states.
        if (result != null) {
            result.postTo(liveData)
        }
        val item = result?.data
        if (result != null && result.isFinished() && item != null) {

            // Holders that are not Fragments only get the posted result. Nothing is tracked, the
            // listener is not told, and the observers stay attached.
            if (contextHolder is Fragment) {
                // hideItem runs in a launched coroutine, so it may complete after the tracking and
                // listener calls below.
                contextHolder.lifecycleScope.launch {
                    appData.offlineManager.hideItem(item)
                }

                // Tracking uses the baseItem passed in, not the returned item. Any other state,
                // including null, tracks nothing.
                when (newLikeState) {
                    UserLike.LIKE -> {
                        val tracker = appData.trackers.eventsByType[BaseItemActionTracker::class.java]
                        check(tracker is BaseItemActionTracker) {
                            "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                        }
                        tracker.trackLike(baseItem)
                    }
                    UserLike.NEUTRAL -> {
                        val tracker = appData.trackers.eventsByType[BaseItemActionTracker::class.java]
                        check(tracker is BaseItemActionTracker) {
                            "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                        }
                        tracker.trackUnlike(baseItem)
                    }
                    else -> {}
                }

                // The listener is notified only when an action was supplied.
                action?.let { listener.onActionPerformed(sourceView, it, baseItem) }
                // Removing observers here stops this callback from running again for the same
                // update.
                eventLiveData.removeObservers()
            }
        }
    }
}
