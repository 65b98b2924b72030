/*
 * Turns explore screen events into UI actions: a card transition on refresh, cleared state on
 * reload, and a play or open action for a tapped item. The context holder is held weakly, so each
 * action first fetches it and does nothing if it is gone.
 */
package com.telvedex.app.android.feature.explore.domain

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.feature.explore.ui.ExploreFragment
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.model.action.playable.PlayableActions
import java.lang.ref.WeakReference

class ExploreNavigator (
    private val telvedexInteractor: TelvedexViewModel2,
    contextHolder: FragmentContextHolder
) : ExploreRouter {

    private val contextHolderRef = WeakReference(contextHolder)


    override fun refreshExplore() {
        val fragment = contextHolderRef.get()
        // Only ExploreFragment has the transition, so any other holder type makes refresh a no-op.
        if (fragment is ExploreFragment) {
            fragment.playCardTransition()
        }
    }

    override fun reloadMoodagents() {
        telvedexInteractor.clearTelvedexState()
    }

    override fun openItem(item: BaseItem) {
        val fragment = contextHolderRef.get()
        if (fragment != null) {
            val modelAction =
                if (item is PlayableItem) PlayableActions.PLAY_ITEM
                else GeneralActions.OPEN_BASE_ITEM
            // The held fragment supplies both the context argument and its appComponent.
            modelAction.call(null, item, fragment, null, fragment.appComponent)
        }
    }

}
