/*
 * Turns navigation actions into screens opened on the main fragment, and records a tracking event
 * for album and artist moves. handleWithContext picks a helper for each action type. Each helper
 * finds its target from the action's base item, stops with nothing shown when the target is
 * missing, and otherwise calls showInFragment, which opens the screen once contextHolder has
 * collapsed. The helpers do their work when handleWithContext is called, not when the flow is
 * collected, and each one returns a one-element flow of the empty event. The new-Telvedex path
 * instead launches its call on a main-dispatcher scope owned by the handler.
 */
package com.telvedex.app.android.actions.routing

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.action.ActionHandler
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.action.model.ActionEvent.EmptyActionEvent
import com.telvedex.app.android.navigation.action.NavigationAction
import com.telvedex.app.android.dispatchers.CoroutineScopeFactory
import com.telvedex.app.android.dispatchers.DefaultCoroutineScopeFactory
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.model.action.GeneralActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class RoutingActionHandler(
    private val trackers: TrackingModule,
    coroutineScopeProvider: CoroutineScopeFactory = DefaultCoroutineScopeFactory()
) : ActionHandler<NavigationAction>
{

    /**
     * Work started by launch here, currently only NEW_TELVEDEX, runs on the main dispatcher.
     */
    private val coroutineScope = coroutineScopeProvider.createScope(Dispatchers.Main)

    /**
     * Only tracks and releases carry artists here, and the first listed artist wins. A null or
     * empty list gives null, which makes handleArtistAction skip both tracking and navigation.
     */
    private fun findArtist(item: BaseItem): Artist? {
        return if (item is Track) {
            item.artists?.firstOrNull()
        } else if (item is Release) {
            item.artists?.firstOrNull()
        } else {
            null
        }
    }

    /**
     * A release is found only when the base item is a Track, so GoToAlbum on a Release item yields
     * null and shows nothing.
     */
    private fun findRelease(action: NavigationAction.GoToAlbum): Release? = if (action.baseItem is Track) {
        (action.baseItem as Track).release
    } else {
        null
    }

    /**
     * A Telvedex with no generated playlist, a null track list, or any other item type all give
     * an empty list.
     */
    private fun resolveTracks(item: BaseItem): List<Track> {
        val tracks = when (item) {
            is Telvedex -> item.generatedPlaylist?.tracks
            is Playlist -> item.tracks
            is Release -> item.tracks
            is Track -> listOf(item)
            else -> emptyList()
        }

        return tracks.orEmpty()
    }

    /**
     * Dispatches on the runtime type of arg: an Artist or a Release opens by its id, and a list
     * opens add-to-playlist with only its Track elements kept. Any other type does nothing.
     */
    private fun <T> showInFragment(arg: T, contextHolder: FragmentContextHolder) {

        val fragmentManager = contextHolder.getLifecycleHelper()
        // The fragment is looked up before collapsing. If there is no lifecycle helper or nothing
        // carries the tag, mainFragment is null and every branch below does nothing.
        val mainFragment = fragmentManager?.findFragmentByTag(MainFragment.getTag()) as MainFragment?

        contextHolder.collapseThen {
            when (arg) {
                is Artist -> mainFragment?.openArtist(arg.id)
                is Release -> mainFragment?.openRelease(arg.id)
                is List<*> -> mainFragment?.openAddToPlaylist(arg.filterIsInstance<Track>())
            }
        }
    }

    private fun handleTracksAction(
        action: NavigationAction.GoToAddToPlaylist,
        contextHolder: FragmentContextHolder
    ): Flow<ActionEvent> {

        val tracks = resolveTracks(action.baseItem)
        // An empty result skips navigation, so for example a Telvedex without a generated playlist
        // opens nothing.
        if (tracks.isNotEmpty()) {
            showInFragment(tracks, contextHolder)
        }
        return flowOf(EmptyActionEvent.INSTANCE)
    }

    private fun handleReleaseAction(
        action: NavigationAction.GoToAlbum, contextHolder: FragmentContextHolder
    ): Flow<ActionEvent> {

        val release = findRelease(action)
        // This covers both a missing release and a release without an id, and it runs before the
        // tracker lookup, so neither case can throw.
        if (release?.id == null) return flowOf(EmptyActionEvent.INSTANCE)

        // Throws IllegalStateException when the TrackingModule has no BaseItemActionTracker under
        // that class key. Because tracking comes before showInFragment, a throw also stops the
        // screen from opening.
        val baseItemActionTracker =
            trackers.eventsByType[BaseItemActionTracker::class.java] as? BaseItemActionTracker
                ?: throw IllegalStateException(
                    "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                )

        baseItemActionTracker.trackGoToAlbum(action.baseItem, release)
        showInFragment(release, contextHolder)
        return flowOf(EmptyActionEvent.INSTANCE)
    }

    private fun handleArtistAction(
        action: NavigationAction.GoToArtist, contextHolder: FragmentContextHolder
    ): Flow<ActionEvent> {

        val artist = findArtist(action.baseItem)
        if (artist != null) {
            val baseItemActionTracker =
                trackers.eventsByType[BaseItemActionTracker::class.java] as? BaseItemActionTracker
                    ?: throw IllegalStateException(
                        "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                    )

            baseItemActionTracker.trackGoToArtist(action.baseItem, artist)

            showInFragment(artist, contextHolder)
        }
        return flowOf(EmptyActionEvent.INSTANCE)
    }

    private fun goToStartNewTelvedex(
        action: NavigationAction.GoToStartNewTelvedex, contextHolder: FragmentContextHolder
    ): Flow<ActionEvent> {
        // The call is launched on the handler's main-dispatcher scope, so the empty event is
        // returned without waiting for the call to finish.
        coroutineScope.launch {
            GeneralActions.NEW_TELVEDEX.call(
                sourceView = null,
                model = action.baseItem,
                contextHolder = contextHolder,
                listener = null,
                appData = contextHolder.getAppComponent()
            )
        }

        return flowOf(EmptyActionEvent.INSTANCE)
    }

    override fun canHandle(action: ActionCheck): Boolean = action is NavigationAction

    /**
     * Without a context holder nothing can be shown, so this path performs no navigation.
     */
    override fun handle(action: NavigationAction): Flow<ActionEvent> = flowOf(EmptyActionEvent.INSTANCE)

    override fun handleWithContext(action: NavigationAction, contextHolder: FragmentContextHolder): Flow<ActionEvent> {

        // This when has no else branch, so every new NavigationAction subtype needs its own branch
        // here.
        return when (action) {
            is NavigationAction.GoToArtist -> handleArtistAction(action, contextHolder)
            is NavigationAction.GoToAlbum -> handleReleaseAction(action, contextHolder)
            is NavigationAction.GoToAddToPlaylist -> handleTracksAction(action, contextHolder)
            is NavigationAction.GoToStartNewTelvedex -> goToStartNewTelvedex(action, contextHolder)
        }
    }
}
