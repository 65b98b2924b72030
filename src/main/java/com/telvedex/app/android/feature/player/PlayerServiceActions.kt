/*
 * Drives PlayerService by sending it Intents whose action string names a command and whose extras
 * carry its arguments, and builds the IntentFilter for the response actions. Commands without data
 * build the Intent and start the service at once on the caller's thread. Commands that carry a
 * playlist, a track or a whole state first resolve it through the offline repository helpers
 * inside a coroutine on the shared background scope. They pass any non-null result to
 * appRepository.enqueueItem and only then send the Intent. Starting playback, playing a track and
 * a pending state update use the foreground-start path.
 */
package com.telvedex.app.android.feature.player

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.listen.playback.AudioPlayer.RepeatMode
import com.telvedex.app.android.browse.Repositories
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.offline.PlaylistRepository
import com.telvedex.app.android.offline.ext.getPlayableCollectionOffline
import com.telvedex.app.android.offline.ext.getPlayableItemOffline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Every member lives in the companion, so callers use it without creating an instance.
 */
class PlayerServiceActions {

    companion object {

        /**
         * Shared by loadPlaylist, playTrack, selectTrack and updateState; it runs on
         * Dispatchers.Default and is not tied to any caller's lifecycle, so launched work keeps
         * going after the caller is gone, and this class never cancels it.
         */
        private val scope = CoroutineScope(Dispatchers.Default)

        /**
         * The key event code doubles as the request code, so each code gets its own PendingIntent;
         * Intents that differ only in extras would otherwise match and share one. For example,
         * codes 1 and 2 yield two separate PendingIntents.
         */
        fun createMediaButtonIntent(context: Context, mediaKeyEvent: Int): PendingIntent {
            val intent = Intent(context, PlayerService::class.java)
                .apply {
                    this.action = "com.telvedex.app.android.ACTION_MEDIA_BUTTON"
                    this.putExtra("EXTRA_KEY_EVENT", mediaKeyEvent)
                }
            // From Android O, a service started this way must be a foreground service, so
            // getForegroundService is used there; older versions fall back to getService.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PendingIntent.getForegroundService(context, mediaKeyEvent, intent, 0)
            } else {
                PendingIntent.getService(context, mediaKeyEvent, intent, 0)
            }
        }

        /**
         * Gathers the fourteen response actions into one filter, so a single receiver registration
         * hears all of them; an action not listed here is not delivered to that receiver.
         */
        fun createResponseIntentFilter(): IntentFilter {
            return IntentFilter().apply {
                this.addAction("com.telvedex.app.android.RESPONSE_STATE_UPDATED")
                this.addAction("com.telvedex.app.android.RESPONSE_PLAYLIST_LOADED")
                this.addAction("com.telvedex.app.android.RESPONSE_PLAY_TIME")
                this.addAction("com.telvedex.app.android.RESPONSE_PLAY_TRACK_DONE")
                this.addAction("com.telvedex.app.android.RESPONSE_PLAYER_STATUS")
                this.addAction("com.telvedex.app.android.RESPONSE_PLAY_TRACK_SELECTED")
                this.addAction("com.telvedex.app.android.RESPONSE_PLAY_TRACK_PLAYING")
                this.addAction("com.telvedex.app.android.RESPONSE_TRACK_ADDED")
                this.addAction("com.telvedex.app.android.RESPONSE_TRACK_REMOVED")
                this.addAction("com.telvedex.app.android.RESPONSE_PLAYLIST_EMPTY")
                this.addAction("com.telvedex.app.android.RESPONSE_START_CONTINUOUS_PLAYBACK")
                this.addAction("com.telvedex.app.android.RESPONSE_SERVICE_DESTROYED")
                this.addAction("com.telvedex.app.android.RESPONSE_TRACK_LISTENED")
                this.addAction("RESPONSE_SERVICE_RESET")
            }
        }

        /**
         * Returns at once while the work runs on the shared scope; ACTION_LOAD_PLAYLIST is sent
         * once for every value the flow emits. autoplay defaults to false.
         */
        fun loadPlaylist(
            context: Context,
            playlistDetails: PlayableCollection,
            repositoryManager: Repositories,
            offlineManager: PlaylistRepository,
            autoplay: Boolean = false
        ) {
            scope.launch {
                try {
                    // Inside collect, playlistDetails shadows the parameter and is the emitted
                    // value. If it is null, nothing is enqueued, but the Intent still goes out
                    // with a null extra.
                    getPlayableCollectionOffline(offlineManager, playlistDetails)
                        .collect { playlistDetails ->
                            playlistDetails?.let { repositoryManager.appRepository.enqueueItem(it) }
                            val intent = Intent(context, PlayerService::class.java)
                                .apply {
                                    this.action = "com.telvedex.app.android.ACTION_LOAD_PLAYLIST"
                                    this.putExtra("EXTRA_AUTOPLAY", autoplay)
                                    this.putExtra("EXTRA_PLAYLIST_DETAILS", playlistDetails)
                                }
                            // startService throws IllegalStateException when the app may not start
                            // services from the background. The catch wraps the whole collect, so
                            // the first such failure is logged and ends the collection.
                            context.startService(intent)
                        }
                } catch (ex: IllegalStateException) {
                    // The tag is set in its own call before error, so these two calls keep this
                    // order.
                    Logging.tag("MP-ACTION")
                    Logging.error(
                        "Unable to call startService to load playlist, error: ${ex.message}", ex
                    )
                }
            }
        }

        /**
         * Runs synchronously on the caller's thread with no extras; like the other plain commands,
         * it uses startService, which Android O and later refuse while the app is in the
         * background.
         */
        fun pause(context: Context) {
            val intent = Intent(context, PlayerService::class.java)
                .apply { this.action = "com.telvedex.app.android.ACTION_PAUSE" }
            context.startService(intent)
        }

        fun playNext(context: Context) {
            val intent = Intent(context, PlayerService::class.java)
                .apply { this.action = "com.telvedex.app.android.ACTION_PLAY_NEXT" }
            context.startService(intent)
        }

        fun playPrevious(context: Context) {
            val intent = Intent(context, PlayerService::class.java)
                .apply { this.action = "com.telvedex.app.android.ACTION_PLAY_PREVIOUS" }
            context.startService(intent)
        }

        /**
         * Resolves the track offline, enqueues it when found, then starts the service through the
         * foreground path.
         */
        fun playTrack(
            context: Context,
            trackToPlay: PlayableItem,
            repositoryManager: Repositories,
            offlineManager: PlaylistRepository
        ) {
            scope.launch {
                // A null result is still sent as EXTRA_TRACK_TO_PLAY; only the enqueue is skipped.
                val selected = getPlayableItemOffline(offlineManager, trackToPlay)
                selected?.let { repositoryManager.appRepository.enqueueItem(it) }
                val intent = Intent(context, PlayerService::class.java)
                    .apply {
                        this.action = "com.telvedex.app.android.ACTION_PLAY_TRACK"
                        this.putExtra("EXTRA_TRACK_TO_PLAY", selected)
                    }
                // ContextCompat calls startForegroundService on Android O and later and plain
                // startService before that.
                ContextCompat.startForegroundService(context, intent)
            }
        }

        /**
         * reason may be null and is passed as-is in EXTRA_REQUEST_REASON.
         */
        fun requestStatus(context: Context, reason: String?) {
            val intent = Intent(context, PlayerService::class.java)
                .apply {
                    this.action = "com.telvedex.app.android.ACTION_REQUEST_STATUS"
                    this.putExtra("EXTRA_REQUEST_REASON", reason)
                }
            context.startService(intent)
        }

        fun resetPlayer(context: Context) {
            val intent = Intent(context, PlayerService::class.java)
                .apply { this.action = "com.telvedex.app.android.ACTION_RESET_PLAYER" }
            context.startService(intent)
        }

        /**
         * The position travels as a Long extra, for example 90000 for one and a half minutes.
         */
        fun seekTo(context: Context, millis: Long) {
            val intent = Intent(context, PlayerService::class.java)
                .apply {
                    this.action = "com.telvedex.app.android.ACTION_SEEK_TO"
                    this.putExtra("EXTRA_TRACK_MILLIS", millis)
                }
            context.startService(intent)
        }

        /**
         * Same steps as playTrack, but track may be null and the service is started with plain
         * startService rather than the foreground path.
         */
        fun selectTrack(
            context: Context,
            track: PlayableItem?,
            repositoryManager: Repositories,
            offlineManager: PlaylistRepository
        ) {
            scope.launch {
                val selected = getPlayableItemOffline(offlineManager, track)
                selected?.let { repositoryManager.appRepository.enqueueItem(it) }
                val intent = Intent(context, PlayerService::class.java)
                    .apply {
                        this.action = "com.telvedex.app.android.ACTION_SELECT_TRACK"
                        this.putExtra("EXTRA_TRACK_SELECTED", selected)
                    }
                context.startService(intent)
            }
        }

        fun setRepeatMode(context: Context, repeatMode: RepeatMode) {
            val intent = Intent(context, PlayerService::class.java)
                .apply {
                    this.action = "com.telvedex.app.android.ACTION_SET_REPEAT_MODE"
                    // The extra carries repeatMode.value rather than the RepeatMode itself.
                    this.putExtra("EXTRA_REPEAT_MODE", repeatMode.value)
                }
            context.startService(intent)
        }

        fun setShuffle(context: Context, shuffle: Boolean) {
            val intent = Intent(context, PlayerService::class.java)
                .apply {
                    this.action = "com.telvedex.app.android.ACTION_SET_SHUFFLE"
                    this.putExtra("EXTRA_SHUFFLE", shuffle)
                }
            context.startService(intent)
        }

        /**
         * Unlike the other plain commands, it starts through ContextCompat.startForegroundService.
         */
        fun start(context: Context) {
            val intent = Intent(context, PlayerService::class.java)
                .apply { this.action = "com.telvedex.app.android.ACTION_START" }
            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * startService creates the service if it is not running, so even a stop command can bring
         * it up.
         */
        fun stop(context: Context) {
            val intent = Intent(context, PlayerService::class.java)
                .apply { this.action = "com.telvedex.app.android.ACTION_STOP" }
            context.startService(intent)
        }

        /**
         * A separate action from ACTION_STOP, delivered the same way through startService.
         */
        fun stopService(context: Context) {
            val intent = Intent(context, PlayerService::class.java)
                .apply { this.action = "com.telvedex.app.android.ACTION_STOP_SERVICE" }
            context.startService(intent)
        }

        /**
         * Resolves and enqueues the state's playlist and track, then sends ACTION_UPDATE_STATE
         * with the state written into the Intent.
         */
        fun updateState(
            context: Context,
            playerState: PlayerState,
            repositoryManager: Repositories,
            offlineManager: PlaylistRepository
        ) {
            scope.launch {
                // collect suspends until the flow completes, so the track lookup and the Intent
                // below wait for the playlist flow to finish, and each non-null emitted collection
                // is enqueued. A null playlist wrapper passes null to the helper.
                getPlayableCollectionOffline(offlineManager, playerState.playlist?.value)
                    .collect { playableCollection ->
                        playableCollection?.let { repositoryManager.appRepository.enqueueItem(it) }
                    }
                val playableItem =
                    getPlayableItemOffline(offlineManager, playerState.track?.value)
                playableItem?.let { repositoryManager.appRepository.enqueueItem(it) }
                val intent = Intent(context, PlayerService::class.java)
                    .apply {
                        this.action = "com.telvedex.app.android.ACTION_UPDATE_STATE"
                        // writeToIntent fills the extras here, so this action carries no keys of
                        // its own.
                        playerState.writeToIntent(this)
                    }

                // A missing playbackState or a missing value counts as not pending, so the plain
                // startService branch is taken.
                val isLoadingPlaylist =
                    playerState.playbackState?.value?.isPlaybackPending() ?: false

                // While playback is pending the service is started in the foreground
                if (isLoadingPlaylist) {
                    ContextCompat.startForegroundService(context, intent)
                } else {
                    context.startService(intent)
                }
            }
        }
    }
}
