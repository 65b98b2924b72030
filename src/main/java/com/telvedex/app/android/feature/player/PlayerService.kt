/*
 * Runs audio playback as a media browser service: command intents arrive in onStartCommand and are
 * forwarded to an AudioPlayer (a PlayerImpl built in onCreate), and any command that starts sound
 * first requests audio focus. The player reports back through the PlayerListener overrides, which
 * the service turns into response broadcasts for the UI, tracker events, and refreshes of the
 * media session and foreground notification. Audio focus changes, the becoming-noisy broadcast and
 * media session transport controls all drive the same player. onCreate must run first, because it
 * injects the dependencies and creates the session, receiver, player and notification manager that
 * every later path uses; stopPlayback tears them down at most once.
 */
package com.telvedex.app.android.feature.player

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.ui.ValueHolder
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.config.KeyValueStore
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt.saveLastAccessTrackId as saveLastPlayedTrack
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.extensions.coverArtPath
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager
import com.telvedex.app.android.common.time.TimeHelper
import com.telvedex.app.android.core.util.BroadcastHelper
import com.telvedex.app.android.core.util.BuildVersions
import com.telvedex.app.android.core.db.model.TrackListen
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.extensions.IntentKt.getPlayState
import com.telvedex.app.android.core.framework.glide.GlideExtensionsKt.requestManagerOf
import com.telvedex.app.android.core.tracking.domain.trackers.PlayerEventTracker
import com.telvedex.app.android.feature.listen.playback.AudioPlayer
import com.telvedex.app.android.feature.listen.playback.PlayerImpl
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.model.TrackPlayData
import com.telvedex.app.android.paging.network.NetworkModule
import com.telvedex.app.android.browse.Repositories
import javax.inject.Inject

/**
 * The service is its own player listener and audio focus listener, so AudioPlayer callbacks and
 * AudioManager focus changes both arrive on this one instance and share its fields.
 */
class PlayerService : MediaBrowserServiceCompat(),
    FragmentContextHolder,
    AudioPlayer.PlayerListener,
    AudioManager.OnAudioFocusChangeListener {

    /**
     * Guards stopPlayback so that release, focus abandonment, receiver unregistering and stopSelf
     * run at most once, even when both ACTION_STOP_SERVICE and onDestroy reach it.
     */
    private var isStopped: Boolean = false

    /**
     * Assigned in onCreate after injection. buildPlaybackState and stopPlayback check
     * isInitialized because createMediaSession calls buildPlaybackState before this field is set.
     */
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var appData: AppData

    /**
     * Exposes the injected AppData as the FragmentContextHolder component; it only has a value
     * after onCreate has injected it.
     */
    override fun getAppComponent(): AppData = appData

    @Inject
    lateinit var reconnectionManager: ReconnectionManager

    @Inject
    lateinit var repositoryManager: Repositories

    @Inject
    lateinit var configRepository: KeyValueStore

    @Inject
    lateinit var appInfoManager: AppInfoProvider

    @Inject
    lateinit var appApi: NetworkModule

    /**
     * Nullable because createMediaSession replaces it, including from the callbacks handed to the
     * notification manager, and stopPlayback releases it; every caller uses safe calls.
     */
    private var mediaSession: MediaSessionCompat? = null

    private lateinit var playerNotification: PlayerNotificationManager

    private lateinit var playerTracker: PlayerEventTracker

    /**
     * True only around mediaSession.release in stopPlayback, so any broadcast triggered during the
     * release is logged as ignored and never sent.
     */
    private var suppressBroadcasts: Boolean = false

    /**
     * Last playback position in milliseconds stored by onSeek; it is only updated while track play
     * data is loaded.
     */
    private var lastPlayTimeMillis: Long = 0

    /**
     * Wall-clock time of the last focus loss that paused playback; AUDIOFOCUS_GAIN resumes only
     * within 30 minutes of it.
     */
    private var lastFocusLossTimeMillis: Long = 0

    /**
     * Set only when a focus loss paused playback that was not already paused. Every
     * AUDIOFOCUS_GAIN clears it, whether or not playback resumes.
     */
    private var resumeOnFocusGain: Boolean = false

    /**
     * onSeek compares the incoming position and reason against this stored pair before it
     * broadcasts a play-time report.
     */
    private var lastReportedPlayTime: Long? = null
    private var lastPlayTimeReason: String? = null

    override fun onCreate() {
        super.onCreate()

        // Injection has to come first, because the player, tracker and notification created below
        // all read the injected fields.
        val appComponent = BaseApplication.getInstance(this).applicationComponent
        appComponent.inject(this)

        // The session is created before the player exists; buildPlaybackState copes with that by
        // reporting state 0 and no position.
        createMediaSession()
        // Registered here and unregistered only in stopPlayback, so the noisy receiver stays
        // registered until the service is stopped.
        registerNoisyReceiver()

        // Built from the service itself plus the injected dependencies; its playback callbacks
        // come back through the PlayerListener overrides in this class.
        audioPlayer =
            PlayerImpl(
                this,
                this,
                reconnectionManager,
                appData,
                appApi,
                repositoryManager,
                appInfoManager
            )

        // Service creation fails outright if the registered trackers have no PlayerEventTracker,
        // since every playback transition below reports to it without a null check.
        playerTracker =
            appData.trackers.eventsByType.get(PlayerEventTracker::class.java) as? PlayerEventTracker
                ?: throw IllegalStateException(
                    "Tracker of type ${PlayerEventTracker::class.java.simpleName} not found"
                )

        playerNotification = PlayerNotificationManager(this, audioPlayer, mediaSession)

        // Notification channels exist only from Android O (API 26), so older versions skip channel
        // creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            playerNotification.createNotificationChannel()
        }
    }

    /**
     * Dispatches on the action string. A null intent, a null action or an action not listed below
     * does nothing, and the service is never restarted by the system afterwards. The play-track
     * and start paths show the foreground notification before they ask for focus, and remove it
     * again through stopForegroundCompat when focus is refused.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        intent?.action?.let { action ->
            when (action) {
                "com.telvedex.app.android.ACTION_PLAY_TRACK" -> {
                    // Retreive track to be played
                    val track = intent.getParcelableExtra<PlayableItem>("EXTRA_TRACK_TO_PLAY")

                    // The lambda passed in rebuilds the media session; the notification manager
                    // decides when to call it.
                    playerNotification.showNotification(
                        "ACTION_PLAY_TRACK",
                        track = audioPlayer.currentTrack,
                        isPlaying = true
                    ) {
                        createMediaSession()
                    }

                    // Playback starts only once focus is granted. A missing track extra leaves the
                    // player untouched even when focus was granted.
                    if (requestAudioFocus()) {
                        track?.also {
                            audioPlayer.playTrack(
                                "PlayerService.onStartCommand(ACTION_PLAY_TRACK) with retrievedAudioFocus",
                                it
                            )
                        }
                    } else {
                        playerNotification.stopForegroundCompat(
                            "ACTION_PLAY_TRACK without audio focus",
                            true
                        )
                    }
                }
                "com.telvedex.app.android.ACTION_PLAY_NEXT" -> {
                    // Goes through requestPlayNext, so the continuous-playback rule applies, and
                    // passes true as shouldPlay.
                    requestPlayNext("Service ACTION_PLAY_NEXT", true)
                }
                "com.telvedex.app.android.ACTION_PLAY_PREVIOUS" -> {
                    audioPlayer.goToPrevious("Service ACTION_PLAY_PREVIOUS", true)
                }
                "com.telvedex.app.android.ACTION_REQUEST_STATUS" -> {
                    // Replies with a full snapshot. The request-reason extra is only folded into
                    // the reason text, so a missing extra shows up there as "null".
                    broadcastPlayerStatus(
                        "Request status (${intent.getStringExtra(
                            "EXTRA_REQUEST_REASON"
                        )})"
                    )
                }
                "com.telvedex.app.android.ACTION_REMOVE_TRACK" -> {
                    // Retrieve track to be removed
                    intent.getParcelableExtra<PlayableItem>("EXTRA_TRACK_TO_REMOVE")
                        ?.also { track ->
                            audioPlayer.removeTrack(track)
                        }
                }
                "com.telvedex.app.android.ACTION_ADD_TRACK" -> {
                    // Retrieve track to be added
                    val track = intent.getParcelableExtra<PlayableItem>("EXTRA_TRACK_TO_ADD")

                    // Without EXTRA_TRACK_POSITION the index defaults to the queue size, which
                    // appends the track; with no queue loaded it is 0. Example: a queue of 5 items
                    // and no extra gives index 5.
                    val index =
                        intent.getIntExtra(
                            "EXTRA_TRACK_POSITION",
                            audioPlayer
                                .queueSource
                                ?.playableItems
                                ?.size ?: 0
                        )

                    track?.also { playable ->
                        audioPlayer.addTrackAt(playable, index)
                    }
                }
                "com.telvedex.app.android.ACTION_LOAD_PLAYLIST" -> {
                    val playlistItem: PlayableCollection? = intent.extras?.getParcelable(
                        "EXTRA_PLAYLIST_DETAILS"
                    )
                    // A missing flag means false, and a missing collection passes null to
                    // setQueueSource. The flag is set before setQueueSource, so it is already in
                    // place when the new collection is handed over.
                    val autoPlay = intent.getBooleanExtra("EXTRA_AUTOPLAY", false)

                    // Set the autoPlay of audioplayer
                    audioPlayer.setPlaylistChanging(autoPlay)

                    // Load the playlist
                    audioPlayer.setQueueSource(playlistItem)
                }
                "com.telvedex.app.android.ACTION_UPDATE_STATE" -> {
                    // A var, because the paused copy below may replace it when focus is refused.
                    var playerState =
                        getPlayState(intent)

                    // if playback has been requested, check on audiofocus
                    playerState?.playbackState?.value?.isPlaybackPending()?.let { isPlaying ->
                        if (isPlaying) {
                            playerNotification.showNotification(
                                "ACTION_UPDATE_STATE",
                                track = playerState?.track?.value ?: audioPlayer.currentTrack,
                                isPlaying = true
                            ) {
                                createMediaSession()
                            }

                            // replace playback state, after checking for retrievedAudioFocus,
                            // so that the correct state is passed when updating the player
                            if (!requestAudioFocus()) {
                                // The copy keeps every field but forces the playback state to
                                // PAUSED, so a play request without focus reaches the player as a
                                // pause rather than being dropped.
                                playerState =
                                    playerState?.run { copy(reason, track, playlist, ValueHolder(PlayerController.PlayerState.PAUSED), currentTrackInfo, shuffle, repeatMode, trackPosition, playOrder, error) }
                            }
                        }
                    }

                    // A missing or unreadable state from the intent is ignored.
                    playerState?.let { state ->
                        audioPlayer.setState(
                            "updated state from UI with reason '${state.reason}'",
                            state
                        )
                    }
                }
                "com.telvedex.app.android.ACTION_SELECT_TRACK" -> {
                    // get selected track
                    intent.getParcelableExtra<PlayableItem>("EXTRA_TRACK_SELECTED")
                        ?.also { track ->
                            audioPlayer.switchTrack("default", track)
                        }
                }
                "com.telvedex.app.android.ACTION_START" -> {
                    // Follows the same sequence as ACTION_PLAY_TRACK (notification first, then
                    // focus), but resumes through playNextTrack instead of playing a given item.
                    playerNotification.showNotification(
                        "ACTION_START",
                        track = audioPlayer.currentTrack,
                        isPlaying = true
                    ) {
                        createMediaSession()
                    }

                    if (requestAudioFocus()) {
                        audioPlayer.playNextTrack("PlayerService.onStartCommand(ACTION_START) with retrievedAudioFocus")
                    } else {
                        playerNotification.stopForegroundCompat(
                            "ACTION_START without audio focus",
                            true
                        )
                    }
                }
                "com.telvedex.app.android.ACTION_PAUSE" -> {
                    audioPlayer.pauseWithReason("Service ACTION_PAUSE")
                }
                "com.telvedex.app.android.ACTION_STOP" -> {
                    // The stop is followed by a full status broadcast, so the UI receives the
                    // stopped snapshot.
                    audioPlayer.stop()

                    broadcastPlayerStatus("player stop")
                }
                "com.telvedex.app.android.ACTION_MEDIA_BUTTON" -> {
                    // A missing key code defaults to KEYCODE_MEDIA_PLAY, so a bare media-button
                    // intent acts as play. Codes not listed below are ignored.
                    val keyEvent: Int =
                        intent.getIntExtra("EXTRA_KEY_EVENT", KeyEvent.KEYCODE_MEDIA_PLAY)

                    when (keyEvent) {
                        KeyEvent.KEYCODE_MEDIA_PLAY -> {
                            // Play, next and previous act only when focus is granted; pause never
                            // asks for focus.
                            if (requestAudioFocus())
                                audioPlayer.playNextTrack("PlayerService.onStartCommand(ACTION_MEDIA_BUTTON).KEYCODE_MEDIA_PLAY")
                        }
                        KeyEvent.KEYCODE_MEDIA_PAUSE ->
                            audioPlayer.pauseWithReason("Media pause")
                        KeyEvent.KEYCODE_MEDIA_NEXT -> {
                            if (requestAudioFocus())
                                requestPlayNext("Media next", true)
                        }
                        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                            if (requestAudioFocus())
                                audioPlayer.goToPrevious("Media previous", true)
                        }
                    }
                }
                "com.telvedex.app.android.ACTION_SET_REPEAT_MODE" -> {
                    // A missing extra means RepeatMode.OFF, and the int is mapped back to an enum
                    // value through AudioPlayer.fromValue.
                    val repeatModeInt = intent
                        .getIntExtra("EXTRA_REPEAT_MODE", AudioPlayer.RepeatMode.OFF.value)

                    AudioPlayer.fromValue(repeatModeInt).let { repeatMode ->
                        audioPlayer.setRepeatMode(repeatMode)

                        // Partial state. After the reason, the positional slots follow the copy
                        // order used above: track, playlist, playback state, current track info,
                        // shuffle, repeat mode, track position, play order, error. Only the
                        // non-null ValueHolder here, repeat mode in slot 6, carries data.
                        broadcastPlayerState(
                            PlayerState(
                                "update repeat mode to $repeatMode",
                                null, null, null, null, null, ValueHolder(repeatMode), null, null, null
                            )
                        )
                    }
                }
                "com.telvedex.app.android.ACTION_SET_SHUFFLE" -> {
                    intent.getBooleanExtra("EXTRA_SHUFFLE", false)
                        .also { shuffle ->
                            audioPlayer.setShuffle(shuffle)
                            // Same partial-state layout, with only slot 5 (shuffle) filled.
                            broadcastPlayerState(
                                PlayerState(
                                    "update shuffle to $shuffle",
                                    null, null, null, null, ValueHolder(shuffle), null, null, null, null
                                )
                            )
                        }
                }
                "com.telvedex.app.android.ACTION_SEEK_TO" -> {
                    // A missing extra seeks to 0. The seek is tracked before seekTo, so anything
                    // the tracker reads from the player is still the pre-seek position; if the
                    // player is still PLAYING afterwards, a new playback-begin event is logged.
                    intent.getLongExtra("EXTRA_TRACK_MILLIS", 0L).let { seekTime ->
                        playerTracker.trackSeek(audioPlayer, seekTime)
                        audioPlayer.seekTo(seekTime)

                        if (audioPlayer.playbackState == PlayerController.PlayerState.PLAYING) {
                            playerTracker.trackPlaybackBegin(audioPlayer)
                        }
                    }
                }
                "com.telvedex.app.android.ACTION_STOP_SERVICE" -> {
                    // Tears the whole service down, not just playback; see stopPlayback.
                    stopPlayback("ACTION_STOP_SERVICE")
                }
                "com.telvedex.app.android.ACTION_RESET_PLAYER" -> {
                    // stop player
                    audioPlayer.pause()

                    // Reset pauses rather than stops, leaves the service running and tells the UI
                    // through RESPONSE_SERVICE_RESET.
                    playerNotification.stopForegroundCompat("ACTION_RESET_PLAYER", false)

                    // notify UI that playback is ended
                    broadcast(Intent("RESPONSE_SERVICE_RESET"))
                }
            }
        }

        // Service should not be rebuilt
        return START_NOT_STICKY
    }

    /**
     * Sends the listen record as an extra; the only caller is onTrackListened, which calls it only
     * when a user is signed in.
     */
    private fun broadcastTrackListen(listen: TrackListen) {
        Log.d("MP-SERVICE", "Broadcasting track listen")
        val intent = Intent("com.telvedex.app.android.RESPONSE_TRACK_LISTENED").apply {
            putExtra("EXTRA_RESPONSE_TRACK_LISTEN", listen)
        }
        broadcast(intent)
    }

    /**
     * getPlayerForSource builds a full state with the status text inside its reason, and that
     * state is broadcast together with the current track play data.
     */
    private fun broadcastPlayerStatus(status: String?) {
        audioPlayer.getPlayerForSource("Player status broadcast: ${status ?: "broadcast player status default"}")
            .also { state ->
                broadcastPlayerState(state)
            }
    }

    /**
     * Every state broadcast, full or partial, carries the current trackPlayData alongside whatever
     * writeToIntent writes.
     */
    private fun broadcastPlayerState(state: PlayerState) {
        val intent = Intent("com.telvedex.app.android.RESPONSE_STATE_UPDATED").apply {
            state.writeToIntent(this)
            putExtra("EXTRA_RESPONSE_CURRENT_TRACK", audioPlayer.trackPlayData)
        }
        broadcast(intent)
    }

    /**
     * Receives position reports from the player and forwards them as RESPONSE_PLAY_TIME, which
     * broadcast keeps out of its log. A report is sent when there is no earlier report, or when
     * the position or the reason differs from the stored pair.
     */
    override fun onSeek(position: Long, reason: String) {
        // skip repeated reports of the same position for the same reason
        if (lastReportedPlayTime == null ||
            lastReportedPlayTime != position ||
            lastPlayTimeReason != reason
        ) {
            lastReportedPlayTime = lastPlayTimeMillis
            lastPlayTimeReason = reason

            val intent = Intent("com.telvedex.app.android.RESPONSE_PLAY_TIME").apply {
                putExtra("EXTRA_RESPONSE_PLAY_TIME", position)
            }
            broadcast(intent)

            // Save state of last play time
            if (audioPlayer.trackPlayData != null && lastPlayTimeMillis != position) {
                // Only recorded while track play data is loaded, so reports that arrive before a
                // track is ready leave the stored time alone.
                lastPlayTimeMillis = position
            }
        }
    }

    /**
     * The end-of-track step. It logs the track end, then under RepeatMode.SINGLE ends the playback
     * span and calls prepare; in every other mode it advances through requestPlayNext.
     */
    override fun onTrackPlayDataChanged(trackPlayData: TrackPlayData) {
        // True when this contentId belongs to the last entry of playOrder; see isCurrentTrack.
        val isCurrentTrack = isCurrentTrack(trackPlayData.trackMetaData?.contentId)

        playerTracker.trackTrackEnd(audioPlayer, isCurrentTrack)

        if (audioPlayer.repeatMode == AudioPlayer.RepeatMode.SINGLE) {
            playerTracker.trackPlaybackEnd(audioPlayer)
            audioPlayer.prepare()
        } else {
            // shouldPlay is the negation of that result. Example: finishing the item at index 2 of
            // a 3-item play order passes false, and finishing index 0 passes true.
            requestPlayNext("onTrackFinished", !isCurrentTrack)
        }
    }

    /**
     * Stores the selected track id as last played for the signed-in user, then publishes a partial
     * state and refreshes the notification.
     */
    override fun onTrackChangeRequested(
        reason: String,
        trackMetaData: PlayableItem?,
        userInitiated: Boolean
    ) {
        Log.d("MP-SERVICE", "PlayerService.onTrackSelected, reason '$reason', track ${Gson().toJson(trackMetaData)}")

        val intent = Intent("com.telvedex.app.android.RESPONSE_PLAY_TRACK_SELECTED")
        trackMetaData?.let {
            intent.putExtra("EXTRA_RESPONSE_SELECTED_TRACK", it)

            // Save last played track
            val userId = appData.authenticationManager.user?.id
            // A null user id is passed through unchanged, and a null contentId is saved as an
            // empty string.
            saveLastPlayedTrack(configRepository, userId, it.contentId ?: "")
        }

        // The selected item fills both the track slot (1) and the current-track-info slot (4); a
        // null item is wrapped as a null value.
        broadcastPlayerState(
            PlayerState(
                "onTrackSelected",
                ValueHolder(trackMetaData), null, null,
                ValueHolder(trackMetaData), null, null, null, null, null
            )
        )

        // The title text prefers the current player's track over the passed item, and
        // userInitiated becomes the notification's isPlaying flag.
        updateNotification(
            "onTrackSelected (${(audioPlayer.currentPlayer?.track?.value ?: trackMetaData)?.contentTitle}," +
                    " reason: '$reason'), toPlay true",
            userInitiated
        )
    }

    /**
     * Publishes only the new play order, in slot 8.
     */
    override fun onPlaylistChanged(playOrder: List<PlayableItem>) {
        broadcastPlayerState(
            PlayerState(
                "play order change",
                null, null, null, null, null, null, null, ValueHolder(playOrder), null
            )
        )
    }

    /**
     * A queue change answers with a full status snapshot instead of a partial state.
     */
    override fun onQueueChanged(playlistItem: PlayableCollection?) {
        broadcastPlayerStatus("onPlaylistLoaded")
    }

    override fun onPlayerStateChanged(playerState: PlayerState) {
        broadcastPlayerState(playerState)
    }

    /**
     * RESPONSE_PLAY_TRACK_PLAYING is sent even when trackPlayData is null, and then it carries no
     * extras. Otherwise it adds the data and whether playback is pending.
     */
    override fun onTrackPlayDataLoaded(trackPlayData: TrackPlayData?) {
        Intent("com.telvedex.app.android.RESPONSE_PLAY_TRACK_PLAYING").also { intent ->
            trackPlayData?.let { trackPlayData ->
                intent.putExtra(
                    "EXTRA_RESPONSE_CURRENT_TRACK",
                    trackPlayData
                )
                intent.putExtra(
                    "EXTRA_RESPONSE_PLAY_STATE",
                    audioPlayer.playbackState.isPlaybackPending()
                )
            }
            broadcast(intent)
        }
    }

    /**
     * Does nothing without a current track. The player stops when the current track is the last
     * entry of playOrder, and otherwise advances with shouldPlay equal to success.
     * playOrder.last() throws NoSuchElementException on an empty play order.
     */
    override fun onTrackStateChanged(trackMetaData: PlayableItem, success: Boolean) {
        audioPlayer.currentTrack?.let { currentTrack ->
            if (currentTrack == audioPlayer.playOrder.last()) {
                audioPlayer.stop()
            } else {
                requestPlayNext("playback error", success)
            }
        }
    }

    /**
     * Only a signed-in user produces a listen record. The timestamp is taken at this moment, and a
     * null contentId becomes an empty string.
     */
    override fun onTrackListened(trackMetaData: PlayableItem) {
        appData.authenticationManager.user?.also { user ->
            broadcastTrackListen(
                TrackListen(
                    user.id,
                    trackMetaData.contentId ?: "",
                    TimeHelper.nowMillis()
                )
            )
        }
    }

    /**
     * Broadcasts RESPONSE_TRACK_REMOVED with the item and the current queue source.
     */
    override fun onTrackPrepared(trackMetaData: PlayableItem) {
        val intent = Intent("com.telvedex.app.android.RESPONSE_TRACK_REMOVED").apply {
            putExtra("EXTRA_RESPONSE_REMOVED_TRACK", trackMetaData)
            putExtra("EXTRA_RESPONSE_PLAYLIST_DETAILS", audioPlayer.queueSource)
        }
        broadcast(intent)
    }

    /**
     * Forwards the given action string in a RESPONSE_PLAYLIST_EMPTY broadcast.
     */
    override fun onActionRequested(lastAction: String) {
        Intent("com.telvedex.app.android.RESPONSE_PLAYLIST_EMPTY").apply {
            putExtra("EXTRA_RESPONSE_PLAYLIST_EMPTY_ACTION", lastAction)
            broadcast(this)
        }
    }

    /**
     * Broadcasts RESPONSE_TRACK_ADDED with the item and the current queue source.
     */
    override fun onTrackChanged(trackMetaData: PlayableItem) {
        val intent = Intent("com.telvedex.app.android.RESPONSE_TRACK_ADDED").apply {
            putExtra("EXTRA_RESPONSE_ADDED_TRACK", trackMetaData)
            putExtra("EXTRA_RESPONSE_PLAYLIST_DETAILS", audioPlayer.queueSource)
        }
        broadcast(intent)
    }

    /**
     * Each playback state change fans out three ways: a partial state with only slot 3 filled, a
     * tracker event chosen by state, and a session and notification refresh with isPlaying false.
     */
    override fun onPlaybackStateChanged(playbackState: PlayerController.PlayerState) {
        broadcastPlayerState(
            PlayerState(
                "onNewPlaybackState",
                null, null, ValueHolder(playbackState), null, null, null, null, null, null
            )
        )

        // PLAYING opens a tracked playback span, PAUSED closes it, and both loading states start
        // buffering; any other state adds no tracker event.
        when (playbackState) {
            PlayerController.PlayerState.PLAYING -> playerTracker.trackPlaybackBegin(audioPlayer)
            PlayerController.PlayerState.PAUSED -> playerTracker.trackPlaybackEnd(audioPlayer)
            PlayerController.PlayerState.LOADING,
            PlayerController.PlayerState.LOADING_AND_PLAY_AFTER -> playerTracker.trackBufferingStart(
                audioPlayer
            )
            else -> Unit
        }

        updateNotification("onNewPlaybackState $playbackState", false)
    }

    /**
     * NO_INTERNET only records a network wait and is not broadcast. Recoverable errors skip
     * forward unless the track is last or missing, account-limit errors tear the service down, and
     * errors that need user action stop the player. Every path ends with a playback-failed tracker
     * event.
     */
    override fun onPlaybackError(error: PlayerError, errorCode: Int?) {
        // Error handling runs on the main executor (ExoPlayer 2.19 is used only from its own thread).
        appData.appExecutors.mainExecutor.execute {

            val playerState = PlayerState(
                "onPlaybackError",
                null, null, null, null, null, null, null, null, ValueHolder(error)
            )

            Log.e("MP-SERVICE", "onPlaybackError: $error")

            // Every error type except NO_INTERNET is broadcast to the UI, in the error slot.
            if (error.type == PlayerError.ErrorType.NO_INTERNET) {
                playerTracker.trackNetworkWait(audioPlayer)
            } else {
                broadcastPlayerState(playerState)
            }

            // On recoverable errors, skip to the next track unless there is none
            val currentTrack = audioPlayer.currentTrack
            currentTrack?.let track@{ track ->
                if (error.type.isRecoverable()) {
                    // Example: with play order [A, B, C], an error on A or B skips ahead, an error
                    // on C (index 2 = size 1 less) stops, and a track that is not found (-1)
                    // stops.
                    val trackIndex = audioPlayer.getTrackIndex(track)
                    val trackNotInPlayList = trackIndex == -1
                    val lastInPlayList = trackIndex == audioPlayer.playOrder.size - 1
                    val firstAndLastInPlaylist =
                        trackIndex == 0 && audioPlayer.playOrder.size == 1 && audioPlayer.playOrder.indexOf(
                            track
                        ) == 0

                    if (trackNotInPlayList || firstAndLastInPlaylist || lastInPlayList) {
                        audioPlayer.stop()
                    } else {
                        // shouldPlay follows whether playback was pending when the error arrived.
                        requestPlayNext("playback error", audioPlayer.playbackState.isPlaybackPending())
                    }
                }
            }

            // Account-limit errors pause the player and then tear the whole service down through
            // stopPlayback; the else-if branch does not run for them.
            if (error.type.isAccountLimit()) {
                Log.d("MP-SERVICE", "Received a isResetPlayer error. Resetting player and updating notification")

                // Pause the player
                audioPlayer.pause()
                stopPlayback("PlayerError of type isResetPlayer")
            } else if (error.type.requiresUserAction()) {
                Log.d("MP-SERVICE", "Received a isStopPlayerError error. Stopping player and updating notification")

                audioPlayer.stop()

                // For NO_INTERNET the notification refresh waits until the connection LiveData
                // emits; other user-action errors refresh it at once.
                if (error.type == PlayerError.ErrorType.NO_INTERNET) {
                    playerTracker.trackNetworkWait(audioPlayer)

                    observeInternetConnection()
                } else {
                    updateNotification("PlayerError of type isFlowError", false)
                }
            }

            // Reached on every error path, including after stopPlayback has run.
            playerTracker.trackPlaybackFailed(audioPlayer, error.message, errorCode)
        }
    }

    /**
     * Permanent and transient losses pause only if playback was not already paused, and record the
     * time so a later gain can resume. Ducking lowers the volume to 0.2 without pausing, and a
     * gain restores volume 1.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                if (!audioPlayer.playbackState.isPaused()) {
                    lastFocusLossTimeMillis = TimeHelper.nowMillis()
                    audioPlayer.pauseWithReason("PlayerService.onAudioFocusChanged state AUDIOFOCUS_LOSS")
                    resumeOnFocusGain = true
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (!audioPlayer.playbackState.isPaused()) {
                    lastFocusLossTimeMillis = TimeHelper.nowMillis()
                    audioPlayer.pauseWithReason("PlayerService.onAudioFocusChanged state AUDIOFOCUS_LOSS_TRANSIENT")
                    resumeOnFocusGain = true
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                audioPlayer.setVolume(0.2F)
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                // Resuming needs all three conditions: the player is still paused, a focus loss
                // caused the pause, and that loss was less than 30 minutes ago (1000 * 60 * 30 =
                // 1,800,000 ms). Example: a loss at t followed by a gain at t + 10 min resumes; a
                // gain at t + 40 min only restores the volume.
                if (audioPlayer.playbackState.isPaused() &&
                    resumeOnFocusGain &&
                    TimeHelper.nowMillis() - 1000 * 60 * 30 < lastFocusLossTimeMillis) {

                    audioPlayer.playNextTrack("PlayerService.onAudioFocusChange(AUDIOFOCUS_GAIN)")
                }

                audioPlayer.setVolume(1F)
                // Cleared on every gain, so a pause the user makes later is never resumed by a
                // focus change.
                resumeOnFocusGain = false
            }
        }
    }

    /**
     * Compares the first playOrder index with a matching contentId against lastIndex, so the
     * result is true only for the last entry. An id that is not found gives -1 and is false,
     * except when playOrder is empty: there lastIndex is also -1, so the result is true.
     */
    private fun isCurrentTrack(contentId: String?) =
        audioPlayer.playOrder.indexOfFirst { track ->
            track.contentId == contentId
        } == audioPlayer.playOrder.lastIndex

    /**
     * Asks the UI to start continuous playback instead of advancing the player; sent only from
     * requestPlayNext.
     */
    private fun broadcastStartContinuousPlayback() {
        broadcast(Intent("com.telvedex.app.android.RESPONSE_START_CONTINUOUS_PLAYBACK"))
    }

    /**
     * Releases the player if it was created, gives up focus, unregisters the noisy receiver,
     * releases the session with broadcasts suppressed, drops the foreground notification and stops
     * the service.
     */
    private fun stopPlayback(reason: String) {
        if (!isStopped) {
            if (::audioPlayer.isInitialized) {
                audioPlayer.release()
            }

            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.abandonAudioFocus(this)

            // The isStopped guard keeps this from running twice; unregistering a receiver that is
            // no longer registered throws IllegalArgumentException.
            unregisterReceiver(headphonesReceiver)

            // Release the session while broadcasts are suppressed
            suppressBroadcasts = true
            mediaSession?.release()
            suppressBroadcasts = false

            isStopped = true

            playerNotification.stopForegroundCompat("finish, reason $reason", false)

            // kill the service
            stopSelf()

            isStopped = true
        }
    }

    /**
     * Starts loading the artwork (the metadata is set later, when the bitmap arrives), marks the
     * session active only while there is a current track, pushes a fresh playback state and shows
     * the notification again.
     */
    private fun updateNotification(subject: String, isPlaying: Boolean) {
        val track = audioPlayer.currentTrack

        track?.also { trackIt ->
            loadArtwork(trackIt)
        }

        mediaSession?.isActive = track != null

        val playbackState = buildPlaybackState()

        mediaSession?.setPlaybackState(playbackState)

        playerNotification.showNotification("showCurrentNotification, reason: '$subject'", track, isPlaying) {
            createMediaSession()
        }
    }

    /**
     * audioPlayer.playbackState.priority is used directly as the PlaybackStateCompat state code,
     * and the position is reported at speed 1 with the current elapsed realtime.
     */
    private fun buildPlaybackState(): PlaybackStateCompat {
        val stateBuilder = PlaybackStateCompat.Builder()
        // Before the player exists, when createMediaSession runs from onCreate, the state is 0,
        // which is PlaybackStateCompat.STATE_NONE, so the builder gets only actions.
        val state = if (::audioPlayer.isInitialized) audioPlayer.playbackState.priority else 0

        // offer pause while playing, play otherwise
        var action =
            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                    // Example: when the mapped state equals STATE_PLAYING (3), the actions are
                    // play/pause, next, previous and pause; any other state gets play instead of
                    // pause.
                    if (state == PlaybackStateCompat.STATE_PLAYING) {
                        PlaybackStateCompat.ACTION_PAUSE
                    } else {
                        PlaybackStateCompat.ACTION_PLAY
                    }

        if (::audioPlayer.isInitialized) {
            stateBuilder.setState(
                audioPlayer.playbackState.priority,
                audioPlayer.position,
                1F,
                SystemClock.elapsedRealtime()
            )
            // The buffered position equals the playback position, so clients see nothing buffered
            // ahead.
            stateBuilder.setBufferedPosition(audioPlayer.position)

            // Seeking is offered only while isActive reports true.
            if (audioPlayer.playbackState.isActive()) {
                action = action or PlaybackStateCompat.ACTION_SEEK_TO
            }
        }

        stateBuilder.setActions(action)

        return stateBuilder.build()
    }

    /**
     * Turns the cover bitmap and the item into session metadata in loadArtwork.
     */
    private val metadataFactory = NowPlayingMetadataFactory()

    /**
     * Created once and attached to every session that createMediaSession builds, so a rebuilt
     * session keeps the same controls.
     */
    private val mediaSessionCallback: MediaSessionCompat.Callback = MediaSessionCallback()

    /**
     * Receives transport controls and media buttons delivered through the session and routes them
     * to the player.
     */
    private inner class MediaSessionCallback : MediaSessionCompat.Callback() {

        override fun onPause() {
            super.onPause()

            // Pauses only while playback is pending, so a pause on an idle player is ignored.
            if (audioPlayer.playbackState.isPlaybackPending()) audioPlayer.pauseWithReason("PlayerService.onPause")
        }

        override fun onSkipToPrevious() {
            super.onSkipToPrevious()
            audioPlayer.goToPrevious("MediaSessionCompat.Callback.onSkipToPrevious")
        }

        override fun onSkipToNext() {
            super.onSkipToNext()
            // Passes null for shouldPlay, so goToNext receives no preference, while the
            // continuous-playback rule still applies.
            requestPlayNext("MediaSessionCompat.Callback.onSkipToNext", null)
        }

        override fun onPlay() {
            super.onPlay()

            // Play from the session is dropped when focus is refused, as on the media-button play
            // path.
            if (!requestAudioFocus()) {
                return
            }

            audioPlayer.playNextTrack("PlayerService.mediaSessionCallback.onPlay()")
        }

        override fun onSeekTo(pos: Long) {
            super.onSeekTo(pos)
            audioPlayer.seekTo(pos)
        }
    }

    /**
     * Builds a new session on each call and makes it the current one. It handles media buttons and
     * transport controls, starts out active and uses the same callback object every time.
     */
    @Suppress("DEPRECATION")
    private fun createMediaSession() {
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        mediaButtonIntent.setClass(this, MediaButtonReceiver::class.java)

        val pendingMediaButtonIntent =
            PendingIntent.getBroadcast(
                this, 0,
                mediaButtonIntent, 0
            )

        val mediaButtonReceiver =
            ComponentName(applicationContext, MediaButtonReceiver::class.java)
        val session = MediaSessionCompat(
            applicationContext,
            "Tag",
            mediaButtonReceiver,
            pendingMediaButtonIntent
        )

        session.setCallback(mediaSessionCallback)
        session.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        session.setPlaybackState(buildPlaybackState())
        session.isActive = true

        mediaSession = session
        // MediaBrowserServiceCompat accepts a session token only once and throws
        // IllegalStateException on a second set, so later sessions keep the first session's token.
        if (sessionToken == null) {
            sessionToken = session.sessionToken
        }
    }

    /**
     * Loads the cover art as a bitmap through Glide. When it is ready, whichever session is
     * current at that moment gets metadata built from it; a failed load sets nothing.
     */
    private fun loadArtwork(trackMetaData: PlayableItem) {
        requestManagerOf(this)
            .asBitmap()
            .load(trackMetaData.coverArtPath())
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mediaSession?.setMetadata(
                        metadataFactory.createMetadata(
                            this@PlayerService,
                            resource,
                            trackMetaData
                        )
                    )
                }
            })
    }

    /**
     * Created with the service, so the register call in onCreate and the unregister call in
     * stopPlayback act on the same instance.
     */
    private val headphonesReceiver = HeadphonesReceiver()

    private inner class HeadphonesReceiver : BroadcastReceiver() {

        // ACTION_AUDIO_BECOMING_NOISY arrives when output is about to move to the speaker, for
        // example when headphones are unplugged; pausing here keeps the audio from playing aloud.
        override fun onReceive(context: Context, intent: Intent) {

            if (audioPlayer.playbackState.isPlaybackPending()) {
                audioPlayer.pauseWithReason("PlayerService.headphonesDisconnectReceiver.onReceive")
            }
        }
    }

    private fun registerNoisyReceiver() {
        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        registerReceiver(headphonesReceiver, filter)
    }

    /**
     * Requests permanent media focus with this service as the change listener and returns true
     * only when it is granted. API 26 and later build a new AudioFocusRequest with music and media
     * attributes on each call; older versions use the stream-based call.
     */
    private fun requestAudioFocus(): Boolean {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        return if (BuildVersions.isSdkAtLeast(Build.VERSION_CODES.O)) {
            val result = audioManager.requestAudioFocus(
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .run {
                        setOnAudioFocusChangeListener(this@PlayerService)
                        setFocusGain(AudioManager.AUDIOFOCUS_GAIN)
                        setAudioAttributes(
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build()
                        )

                        build()
                    }
            )

            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } else audioManager.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * The single send path for response intents. Each one is logged, except play-time updates, is
     * dropped while suppressBroadcasts is set, and otherwise goes out through BroadcastHelper with
     * its local-or-global setting.
     */
    private fun broadcast(intent: Intent) {
        if (intent.action != "com.telvedex.app.android.RESPONSE_PLAY_TIME")
            Log.i("MP-SERVICE", "${if (suppressBroadcasts) "(IGNORED)" else ""} Sending intent: ${intent.action}")

        if (suppressBroadcasts) return

        BroadcastHelper.instance.sendBroadcast(this, intent, BroadcastHelper.instance.isUseLocalBroadcast)
    }

    /**
     * Continuous playback only changes what happens at the end of the list. Example: with the
     * setting on, the last entry selected, repeat OFF and shuffle off, the result is false and
     * requestPlayNext asks the UI instead; the same case with shuffle on gives true, and so does
     * any case with the setting off.
     */
    private fun shouldContinuePlayback(): Boolean {
        if (configRepository.getBoolean2("CONTINUOUS_PLAYBACK_ENABLED", false, false)) {
            // selected track is last track in playlist
            val isCurrentTrack = isCurrentTrack(audioPlayer.selectedTrack?.contentId)

            if (isCurrentTrack && (audioPlayer.repeatMode == AudioPlayer.RepeatMode.OFF && !audioPlayer.isShuffle)) {
                return false
            }
        }

        return true
    }

    /**
     * Shared entry for advancing, used by commands, session callbacks and player events, so the
     * continuous-playback rule applies to each of them.
     */
    fun requestPlayNext(reason: String, shouldPlay: Boolean?) {
        if (shouldContinuePlayback()) {
            audioPlayer.goToNext(reason, shouldPlay)
        } else {
            broadcastStartContinuousPlayback()
        }
    }

    /**
     * Observes the connection LiveData and, on its first emission, whatever the value, refreshes
     * the notification and detaches.
     */
    private fun observeInternetConnection() {
        val isConnectedLiveData = reconnectionManager.checkConnection(false)

        // A lateinit var lets the observer remove itself from inside its own lambda.
        lateinit var observer: Observer<Boolean>
        observer = Observer {
            updateNotification("checkInternetAndUpdateNotification", false)

            // Remove this observer once fired
            isConnectedLiveData.removeObserver(observer)
        }

        isConnectedLiveData.observeForever(observer)
    }

    /**
     * Delegates to MediaBrowserServiceCompat, so browser clients get its binder.
     */
    override fun onBind(intent: Intent?): IBinder? = super.onBind(intent)

    /**
     * RESPONSE_SERVICE_DESTROYED is sent before stopPlayback, while suppressBroadcasts is still
     * false, so the UI receives it. If ACTION_STOP_SERVICE already ran, stopPlayback does nothing
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()

        broadcast(Intent("com.telvedex.app.android.RESPONSE_SERVICE_DESTROYED"))

        stopPlayback("onDestroy")
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.d("MP-STATE-TO-UI", "onTaskRemoved, likes: ${audioPlayer.queueSource?.playableItems?.map { it.contentTitle to (it as? Track)?.userLike }}")

        // with local broadcasts the notification is dropped once the task is removed
        if (BroadcastHelper.instance.isUseLocalBroadcast()) {
            // With local broadcasts, removing the task takes the service out of the foreground;
            // otherwise the service is left as it is.
            playerNotification.stopForegroundCompat("onTaskRemoved, not playing/local broadcast")
        } else {
            audioPlayer.playbackState.isPlaybackPending()
        }
    }

    /**
     * Only this app's own package gets a browse root, titled with app_name; any other caller
     * receives null and cannot browse.
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot? = when {
        TextUtils.equals(
            clientPackageName,
            packageName
        ) -> MediaBrowserServiceCompat.BrowserRoot(getString(R.string.app_name), null)
        else -> null
    }

    /**
     * Hands back a null list for every parent id, so browser clients receive no children.
     */
    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {

        result.sendResult(null)
    }

    /**
     * Returns the service itself as the FragmentContextHolder context.
     */
    override fun getContext2(): Context = this

    /**
     * The application is the parent holder only when it implements FragmentContextHolder;
     * otherwise the result is null.
     */
    override fun getParentHolder(): FragmentContextHolder? {
        return application as? FragmentContextHolder
    }
}
