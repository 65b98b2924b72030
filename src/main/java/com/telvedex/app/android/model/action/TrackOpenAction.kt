/*
 * Acts as a callback that reports a track action to its listener and then reveals the player once
 * the context holder has collapsed. The invoke arguments go unused.
 */
package com.telvedex.app.android.model.action

import android.view.View
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.model.ModelAction

class TrackOpenAction(
    private val action: ModelAction,
    private val listener: ModelAction.Listener,
    private val sourceView: View?,
    private val track: Track,
    private val contextHolder: FragmentContextHolder
) : (View?, FragmentContextHolder, ModelAction.ActionData) -> Unit {
    override fun invoke(view: View?, holder: FragmentContextHolder, params: ModelAction.ActionData) {

        listener.onActionPerformed(sourceView, action, track)
        // The player is shown only after the collapse finishes, through the app component's player
        // interactor.
        contextHolder.collapseThen {
            contextHolder.getAppComponent().playerInteractor.showPlayer()
        }
    }
}
