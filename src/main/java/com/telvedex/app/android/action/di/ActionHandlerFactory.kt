/*
 * Builds an ActionManager by putting the seven handlers it is given into one list and wrapping
 * that list in a DefaultActionManager. The factory keeps no state, so each create call returns a
 * new manager over the instances the caller passes.
 */
package com.telvedex.app.android.action.di

import com.telvedex.app.android.action.ActionHandler
import com.telvedex.app.android.action.ActionManager
import com.telvedex.app.android.action.DefaultActionManager
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.actions.flavor.FlavorActionHandler
import com.telvedex.app.android.action.love.LoveStore
import com.telvedex.app.android.action.telvedex.handler.TelvedexActionHandler
import com.telvedex.app.android.actions.offline.OfflineActionHandler
import com.telvedex.app.android.core.actions.domain.playlist.PlaylistActionHandler
import com.telvedex.app.android.actions.routing.RoutingActionHandler
import com.telvedex.app.android.action.share.ShareActionHandler

class ActionHandlerFactory() {

    /**
     * The handlers go into the list in parameter order. Any effect of that order is decided inside
     * DefaultActionManager.
     */
    fun create(
        loveActionHandler: LoveStore,
        offlineActionHandler: OfflineActionHandler,
        shareActionHandler: ShareActionHandler,
        telvedexActionHandler: TelvedexActionHandler,
        playlistActionHandler: PlaylistActionHandler,
        flavorActionHandler: FlavorActionHandler,
        routingActionHandler: RoutingActionHandler
    ): ActionManager {
        // Each handler is typed to its own action subtype, so the cast's type argument cannot be
        // checked at runtime. The warning for that cast is suppressed.
        @Suppress("UNCHECKED_CAST")
        return DefaultActionManager(
            listOf(
                loveActionHandler,
                offlineActionHandler,
                shareActionHandler,
                telvedexActionHandler,
                playlistActionHandler,
                flavorActionHandler,
                routingActionHandler
            ) as List<ActionHandler<ActionCheck>>
        )
    }
}
