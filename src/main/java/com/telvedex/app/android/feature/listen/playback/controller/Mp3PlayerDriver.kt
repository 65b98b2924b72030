/*
 * Drives audio playback for one track at a time on either a local ExoPlayer or a Cast receiver,
 * and reports state, seeks and errors to an AudioPlayer and its listener. A play request first
 * checks connectivity and, if the track can be played, builds a progressive media source. That
 * source goes to the active player along with a Player.Listener bound to the track. When that
 * listener sees the ready state it records TrackPlayData and settles the internal state machine.
 * The state machine runs from LOADING or LOADING_AND_PLAY_AFTER through LOADED_PLAYING_SOON to
 * PLAYING or PAUSED. Changes of state and play data are pushed outward only while the
 * PlayerDriverManager names this driver as its current one. Cast session callbacks move playback
 * between the two players, carrying over position and play intent.
 */
package com.telvedex.app.android.feature.listen.playback.controller

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.images.WebImage
import com.telvedex.app.android.api.v1.model.StreamingUrl
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager
import com.telvedex.app.android.extensions.PlayableItemUtilsKt.playbackPath
import com.telvedex.app.android.common.time.TimeHelper
import com.telvedex.app.android.core.util.DeviceInfo
import com.telvedex.app.android.feature.listen.playback.AudioPlayer
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController.PlayerState
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.player.PlayerError
import com.telvedex.app.android.feature.player.cache.CacheDataSourceFactory
import com.telvedex.app.android.model.TrackPlayData
import okhttp3.OkHttpClient
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URISyntaxException
import kotlin.math.max
import kotlin.math.min

/**
 * Player driver for progressive streams, switching between the local ExoPlayer and the cast player.
 */
class Mp3PlayerDriver(
    context: Context,
    playbackListener: AudioPlayer?,
    private val playerDriverManager: PlayerDriverManager,
    val reconnectionManager: ReconnectionManager,
    private val okHttpClient: OkHttpClient
) : PlayerController, SessionAvailabilityListener {

    companion object {
        val TAG = "MP-DRIVER-MP3"
    }

    /**
     * Set once from the constructor argument; release() clears it, after which state changes are
     * no longer published.
     */
    var playbackListener: AudioPlayer? = playbackListener
        private set

    /**
     * Listener of the playback listener, taken at construction; receives seek, error, state and
     * play data callbacks until release() nulls it.
     */
    var playbackCallback: AudioPlayer.PlayerListener? = playbackListener?.listener
        private set

    /**
     * Internal copy of the state machine; kept even when this driver is not current, so later
     * calls such as start() and pause() still branch on it.
     */
    private var playerState: PlayerState = PlayerState.IDLE

    /**
     * Evaluated during init, because the constructor asks whether a cast session is available, so
     * the shared CastContext is needed at construction. This driver registers itself for session
     * changes.
     */
    private val castPlayer: CastPlayer by lazy {
        val player = CastPlayer(CastContext.getSharedInstance(context.applicationContext))
        player.setSessionAvailabilityListener(this)
        player
    }

    private var bandwidthMeter: DefaultBandwidthMeter
    private var extractorsFactory: ExtractorsFactory
    private var trackSelectionFactory: com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory
    private var trackSelector: DefaultTrackSelector
    private var loadControl: DefaultLoadControl
    private var renderersFactory: DefaultRenderersFactory
    private var httpDataSourceFactory: DataSource.Factory
    private var cacheDataSourceFactory: DataSource.Factory

    /**
     * Drivers for the audio tracks
     */
    private var localPlayer: ExoPlayer
    /**
     * Player that every seek, stop and listener call goes to; always either castPlayer or
     * localPlayer, and isPrepared() reports which one.
     */
    private var activePlayer: Player

    /**
     * Media source for Exoplayer
     */
    private var mediaSource: ProgressiveMediaSource? = null

    /**
     * Listener for track play completion or error
     */
    private var playerListener: Player.Listener? = null

    /**
     * Keeps track of our position if set before load time
     */
    private var pendingPosition: Long? = null

    /**
     * Most recently requested track; callbacks for any other track are compared against it and
     * dropped.
     */
    private var currentTrack: PlayableItem? = null

    /**
     * Play data of the loaded track; the playback listener is told about changes while this driver is active
     */
    private var currentTrackData: TrackPlayData? = null
        set(value) {
            // Stored before publishing, so a listener reading the driver during the update sees
            // the new value; assigning null also pushes null when this driver is current.
            field = value
            if (playerDriverManager.currentDriver == this) {
                playbackListener?.trackPlayData = value
            }
        }

    /**
     * Builds the ExoPlayer pipeline once per driver; the same factories serve every track loaded
     * later.
     */
    init {
        val builder = DefaultBandwidthMeter.Builder(context)
        builder.setClock(Clock.DEFAULT)
        builder.setSlidingWindowMaxWeight(2000)
        val countryCode = DeviceInfo.getCountryCode(context)
        // The initial bandwidth estimate comes from the device country when one is known,
        // otherwise it is a fixed 350000 bits per second.
        if (countryCode != null) {
            builder.setInitialBitrateEstimate(countryCode)
        } else {
            builder.setInitialBitrateEstimate(350000L)
        }
        bandwidthMeter = builder.build()

        extractorsFactory = DefaultExtractorsFactory().setMp4ExtractorFlags(Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS)

        trackSelectionFactory = com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(context, trackSelectionFactory)

        loadControl = DefaultLoadControl.Builder().apply {
            setAllocator(DefaultAllocator(true, 64 * 1024))
            setPrioritizeTimeOverSizeThresholds(true)
            // Buffers at least 10 s and at most 30 s ahead. Playback starts after 2.5 s are
            // buffered, or after 5 s once it has stalled.
            setBufferDurationsMs(10000,
            30000,
            2500, 5000)
            setPrioritizeTimeOverSizeThresholds(true)
            // With time prioritized over size, these durations and not a byte budget decide when
            // loading pauses.
            setTargetBufferBytes(-1)
        }.build()

        renderersFactory = DefaultRenderersFactory(context)

        httpDataSourceFactory = OkHttpDataSourceFactory(okHttpClient, Util.getUserAgent(context, context.applicationInfo.packageName))
        // Wraps the OkHttp factory, so cached reads that miss fall through to the network with the
        // same user agent.
        cacheDataSourceFactory = CacheDataSourceFactory("CACHE_KEY_PLACEHOLDER", context, DefaultBandwidthMeter.Builder(context).build(), httpDataSourceFactory)

        localPlayer = ExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build()
        // Uses the cast player when a session already exists at construction, so a driver made
        // mid-session starts on the receiver.
        activePlayer = if (castPlayer.isCastSessionAvailable()) castPlayer else localPlayer

        // activePlayer must hold a value before this call, which reads it; when the same player is
        // passed, the identity check returns straight away.
        setCurrentPlayer(if (castPlayer.isCastSessionAvailable()) castPlayer else localPlayer)
    }

    /**
     * Converts a track into a Cast queue item; with a null track every metadata field is null and
     * the duration is 0.
     */
    private fun buildMediaQueueItem(trackMetaData: PlayableItem?): MediaQueueItem {
        Log.i(TAG, "buildMediaQueueItem($trackMetaData)")
        val metaData = MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK)
        metaData.putString(MediaMetadata.KEY_TITLE, trackMetaData?.contentTitle)
        metaData.putString(MediaMetadata.KEY_SUBTITLE, trackMetaData?.contentSubtitle)
        metaData.putString(MediaMetadata.KEY_ARTIST, trackMetaData?.contentSubtitle)
        metaData.putString(MediaMetadata.KEY_ALBUM_TITLE, trackMetaData?.playableCollection?.value?.collectionTitle)
        metaData.putString(MediaMetadata.KEY_ALBUM_ARTIST, trackMetaData?.playableCollection?.value?.collectionSubtitle)
        metaData.addImage(WebImage(Uri.parse(trackMetaData?.contentImageUrl)))

        // This takes the url from getStreamingUrl() and falls back to the first url of the track as
        // is, whose format and expiry are not checked.
        val builder = MediaInfo.Builder((trackMetaData?.let { getStreamingUrl(it) } ?: trackMetaData?.streamingData?.streams?.firstOrNull())?.playbackUrl)
        builder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
        builder.setContentType("audio")
        builder.setMetadata(metaData)
        // contentDuration is multiplied by 1000, so a track of 245 seconds is sent as 245000.
        builder.setStreamDuration(if (trackMetaData != null) trackMetaData.contentDuration * 1000L else 0L) // Value needs to be in milliseconds.
        val mediaInfo = builder.build()

        return MediaQueueItem.Builder(mediaInfo).build()
    }

    /**
     * Maps playback errors caused by the network to [PlayerError.ErrorType.NO_INTERNET]
     */
    private fun classifyError(exoPlaybackException: ExoPlaybackException?): PlayerError.ErrorType {
        return if (exoPlaybackException?.cause is com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException || exoPlaybackException?.cause?.cause is SocketTimeoutException) {
            PlayerError.ErrorType.NO_INTERNET
        } else {
            PlayerError.ErrorType.EXOPLAYER
        }
    }

    /**
     * True if the track is the current source or the track of the current play data
     */
    private fun isSameTrackAsCurrent(trackMetaData: PlayableItem): Boolean {
        return trackMetaData.contentId == currentTrack?.contentId ||
                trackMetaData.contentId == currentTrackData?.trackMetaData?.contentId
    }

    /**
     * Offline tracks read through the cache factory and others read straight over HTTP; either way
     * the same extractors are used.
     */
    private fun prepareMediaSource(fromCache: Boolean, uri: Uri, trackMetaData: PlayableItem, playWhenReady: Boolean, position: Long) {
        val source =
            if (fromCache) ProgressiveMediaSource.Factory(cacheDataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(uri))
            else ProgressiveMediaSource.Factory(httpDataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(uri))
        mediaSource = source

        // The listener is attached before prepare so the ready event for this source cannot be
        // missed.
        registerPlayerListener(trackMetaData, position)
        // Setting the loading state before prepare matters, because the ready handler ignores the
        // event unless the state is LOADING or LOADING_AND_PLAY_AFTER.
        setInternalPlayState(if (playWhenReady) PlayerState.LOADING_AND_PLAY_AFTER else PlayerState.LOADING)
        Log.d(TAG, "loadTrack: calling  exoplayer.prepare")
        loadIntoPlayer(source, trackMetaData, position)
        // Seeks right after prepare; the ready handler seeks again to the clamped position once
        // the duration is known.
        seekPlayer(position)
        Log.d(TAG, "loadTrack: after calling exoplayer.prepare")
    }

    /**
     * Load a track from the network, the cache or offline storage
     * @param playWhenReady Defines if player should play after load
     * @param trackMetaData The metadata for the track to play
     * @param position The initial position to set the player to
     */
    private fun loadTrackInternal(reason: String, trackMetaData: PlayableItem, playWhenReady: Boolean = true, position: Long = 0L) {
        Log.d(TAG, "loadTrackInternal (reason $reason): loading ${trackMetaData.contentTitle} at position $position. Playing? $playWhenReady, playbackState: ${getPlaybackState()}")

        // Entering a loading state first lets a start() or pause() that arrives during the
        // asynchronous connection check change the play intent.
        setInternalPlayState(if (playWhenReady) PlayerState.LOADING_AND_PLAY_AFTER else PlayerState.LOADING)

        // Clearing the play data makes setCurrentTrackPosition store pendingPosition instead of
        // seeking, until the new track is ready.
        currentTrackData = null
        // Recording the requested track here lets errors and ready events from an earlier load be
        // recognised as stale and skipped.
        currentTrack = trackMetaData

        if (trackMetaData == currentTrackData?.trackMetaData && position != getPosition()) {
            Log.d(TAG, "loadTrackInternal: track to play is same as our existing track")

            setCurrentTrackPosition(position)
            if (playWhenReady && playbackListener?.trackPlayData == currentTrackData) {
                start()
            }
            return
        }

        // The rest runs when the connectivity result is delivered, not inside this call.
        reconnectionManager.checkConnection(false).observeForever(Observer<Boolean> { hasConnectivity ->
            if (hasConnectivity == false && !trackMetaData.isAvailableOffline) {
                // No connection and no offline copy: the driver returns to IDLE and reports
                // NO_INTERNET without touching the player.
                setInternalPlayState(PlayerState.IDLE)
                playbackCallback?.onPlaybackError(
                    PlayerError(PlayerError.ErrorType.NO_INTERNET, "Unable to play track, no internet"))
            } else if (hasConnectivity == true || trackMetaData.isAvailableOffline && !isPrepared()) {
                try {
                    val streamingUrl = getStreamingUrl(trackMetaData)
                    // Without a usable stream only offline tracks on the local player can be played
                    if ((streamingUrl == null || streamingUrl.playbackUrl.isEmpty()) && (!trackMetaData.isAvailableOffline || isPrepared())) {
                        val error = PlayerError(
                            PlayerError.ErrorType.NORMAL, "Streaming url not found for MP3Driver")
                        reportPlaybackError(error, trackMetaData)
                        return@Observer
                    }
                    // The cast receiver gets the streaming URL; the local player gets the track's
                    // playback path, which may be local storage.
                    val streamingUrlString =
                        if (isPrepared()) streamingUrl?.playbackUrl
                        else playbackPath(trackMetaData)
                    Log.d(TAG, "Have internet/isAvailableOffline, will try to load ${trackMetaData.contentTitle} $streamingUrlString")
                    try {
                        val playbackUri = Uri.parse(streamingUrlString)

                        // Prepare our media source
                        prepareMediaSource(trackMetaData.isAvailableOffline, playbackUri, trackMetaData, playWhenReady, position)
                    } catch (e: MalformedURLException) {
                        val error = PlayerError(
                            PlayerError.ErrorType.NORMAL, "Malformed url exception")
                        reportPlaybackError(error, trackMetaData)
                        return@Observer
                    } catch (e: URISyntaxException) {
                        val error = PlayerError(
                            PlayerError.ErrorType.NORMAL, "URI syntax exception")
                        reportPlaybackError(error, trackMetaData)
                        return@Observer
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "loadTrackInternal last catch: ${e.message ?: e.toString()}")
                    val error = PlayerError(
                        PlayerError.ErrorType.UNKNOWN,
                        "loadTrackInternal uncaught exception ${e.message ?: ""}")
                    reportPlaybackError(error, trackMetaData)
                }
            }
        })
    }

    /**
     * Drops any pending seek, then tells the listener the track stopped before reporting the error
     * itself.
     */
    private fun reportPlaybackError(error: PlayerError, trackMetaData: PlayableItem, ex: Exception? = null) {
        pendingPosition = null
        Log.e(TAG, "onPlaybackError in state $playerState  ${error.message} $ex")

        // Errors for a track other than the most recent request are ignored, so a late failure
        // cannot disturb a newer load.
        if (trackMetaData != currentTrack) {
            // Prevent this callback from triggering any load stuff that might be in progress
            Log.d(TAG, "onPlaybackError: ignoring callback that might trigger other loads")
            return
        }

        // Counts an intent to play as playing; for example, a failure during
        // LOADING_AND_PLAY_AFTER reports wasPlaying as true.
        val wasPlaying = playerState == PlayerState.PLAYING ||
                playerState == PlayerState.LOADING_AND_PLAY_AFTER ||
                playerState == PlayerState.LOADED_PLAYING_SOON
        playbackCallback?.onTrackStateChanged(trackMetaData, wasPlaying)

        // Notify error
        playbackCallback?.onPlaybackError(error)
    }

    /**
     * Handles the end of playback of the given track
     */
    private fun handleTrackReady(listener: Player.Listener, trackMetaData: PlayableItem) {
        if (trackMetaData != currentTrack) {
            return
        }

        val trackData = currentTrackData
        // With play data, the listener is handed the finished track's data and this listener
        // detaches so later state events do not repeat the report.
        if (trackData != null) {
            playbackCallback?.onTrackPlayDataChanged(trackData)
            activePlayer.removeListener(listener)
        } else if (currentTrack != null) {
            // Without play data the track never became ready, so playback is stopped through the
            // playback listener.
            playbackListener?.stop()
        } else {
            playbackListener?.stop()
        }
    }

    /**
     * Loads the media source into the local player, or the track into the cast player while casting
     */
    private fun loadIntoPlayer(source: ProgressiveMediaSource?, trackMetaData: PlayableItem, position: Long) {
        // On the receiver, playback is held paused while the item loads; the previous play flag
        // and the position are restored only once the load reports success.
        if (activePlayer === castPlayer) {
            val isPlaying = castPlayer.playWhenReady
            castPlayer.playWhenReady = false

            castPlayer.loadItem(buildMediaQueueItem(trackMetaData), position)?.addStatusListener {
                if (it.isSuccess) {
                    activePlayer.seekTo(position)
                    castPlayer.playWhenReady = isPlaying
                }
            }
        } else if (source != null) {
            (activePlayer as ExoPlayer).prepare(source)
        }
    }

    /**
     * Moves into a different player position
     */
    private fun seekPlayer(position: Long) {
        try {
            activePlayer.seekTo(position)
        } catch (ex: IllegalStateException) {
        }
    }

    /**
     * Switches playback to the given player, carrying over position and play state
     */
    private fun setCurrentPlayer(player: Player) {
        Log.i(TAG, "setCurrentPlayer($player)")
        if (activePlayer === player) {
            return
        }
        val wasPlaying = activePlayer.playWhenReady
        val position = activePlayer.currentPosition
        activePlayer.stop()
        activePlayer = player

        (currentTrackData?.trackMetaData ?: currentTrack)?.let { registerPlayerListener(it, 0L) }

        if (player == castPlayer) {
            val trackMetaData = currentTrackData?.trackMetaData
            if (trackMetaData != null) {
                val playbackUrl = trackMetaData.streamingData?.streams?.firstOrNull()?.playbackUrl
                // A track whose first stream has no URL cannot be sent to the receiver, so the
                // manager is asked to play it again with a forced reload from the captured
                // position.
                if (playbackUrl == null) {
                    playerDriverManager.play(
                        "Began casting sesstion with null streaming data - possibly offline content",
                        trackMetaData, true, true, position)
                } else {
                    castPlayer.loadItem(buildMediaQueueItem(currentTrackData?.trackMetaData), position)?.addStatusListener {
                        if (it.isSuccess) {
                            player.seekTo(position)
                            castPlayer.playWhenReady = wasPlaying
                        }
                    }
                }
            }
        } else if (player == localPlayer) {
            // Going back to the local player re-prepares the last built source, because stop()
            // released its loaded media.
            mediaSource?.let { localPlayer.prepare(it) }
            player.seekTo(position)
            player.playWhenReady = wasPlaying
        }
    }

    /**
     * Sets a new state of the playback
     * @param state New playback state
     */
    private fun setInternalPlayState(state: PlayerState) {
        Log.d(TAG, "internalPlayState: $state")

        if (playerDriverManager.currentDriver == this) {
            playbackListener?.playbackState = state
        }

        playerState = state
    }

    /**
     * Registers a new player listener, de-registering the previous one if needed.
     * @param trackMetaData The metadata about the current track
     */
    private fun registerPlayerListener(trackMetaData: PlayableItem, position: Long) {
        // Each load keeps at most one listener on the active player, so events from an earlier
        // track's listener do not pile up.
        playerListener?.let { activePlayer.removeListener(it) }
        val listener = object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                Log.d(TAG, "loadTrack.onPlayerStateChanged. is Ready? ${playbackState == Player.STATE_READY}")
                Log.d(TAG, "loadTrack.onPlayerStateChanged. Internal play state $playerState")
                if (playbackState == Player.STATE_READY) {
                    // Ready events outside a loading state, such as after rebuffering or a seek,
                    // are ignored so play data is not rebuilt mid-track.
                    if (playerState != PlayerState.LOADING_AND_PLAY_AFTER && playerState != PlayerState.LOADING) {
                        return
                    }
                    // Only the track both this driver and the playback listener hold gets set up
                    if (trackMetaData.isSameAs(getCurrentSource()) &&
                        trackMetaData.isSameAs(playbackListener?.currentTrack)
                    ) {
                        // The play data records the track, its duration from the player and the
                        // moment it became ready.
                        val newTrackData = TrackPlayData(trackMetaData, activePlayer.duration, TimeHelper.nowMillis())
                        // Clamps the requested position into 0..activePlayer.duration. For example,
                        // 250000 with M() at 200000 gives 200000, and -5 gives 0.
                        val trackPosition = max(0L, min(activePlayer.duration, pendingPosition ?: position))
                        // The pending position is used once; later seeks go straight to the player
                        // because play data now exists.
                        pendingPosition = null
                        currentTrackData = newTrackData
                        setCurrentTrackPosition(trackPosition)
                        playbackCallback?.onSeek(trackPosition, "Mp3Driver.loadTrack track loaded")
                        // The state is re-read 100 ms later, so a pause or start in between
                        // decides the outcome. For example, pause() turns LOADING_AND_PLAY_AFTER
                        // into LOADING, and the track then ends up PAUSED.
                        Handler().postDelayed({
                            when (playerState) {
                                PlayerState.LOADING_AND_PLAY_AFTER -> {
                                    setInternalPlayState(PlayerState.LOADED_PLAYING_SOON)
                                    start()
                                }
                                PlayerState.LOADING -> {
                                    setInternalPlayState(PlayerState.LOADED)
                                    // LOADED is published before PAUSED, so the listener sees the
                                    // load finish before the paused state.
                                    setInternalPlayState(PlayerState.PAUSED)
                                }
                                else -> {}
                            }
                        }, 100)
                    }
                    return
                }
                if (playbackState == Player.STATE_ENDED) {
                    handleTrackReady(this, trackMetaData)
                } else if (playbackState == Player.STATE_IDLE) {
                    // On the local player the Cast session lookup yields null and this check
                    // fails, so a local idle event does not end the track.
                    if (CastContext.getSharedInstance()?.sessionManager?.currentCastSession?.remoteMediaClient?.playerState == MediaStatus.PLAYER_STATE_IDLE) {
                        handleTrackReady(this, trackMetaData)
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                val current = currentTrack
                // Errors belong to the listener's own track; one bound to an older track does
                // nothing.
                if (current != null && trackMetaData.isSameAs(current)) {
                    val errorType = classifyError(error as? ExoPlaybackException)
                    // A connection check is started here, and its result is not waited on before
                    // the error is reported.
                    reconnectionManager.checkConnection(false)
                    activePlayer.stop()
                    // Clearing the play data means the next seek is stored as pending, and the
                    // listener is told no track is loaded.
                    currentTrackData = null
                    setInternalPlayState(PlayerState.IDLE)
                    playbackCallback?.onPlaybackError(
                        PlayerError(errorType, "${trackMetaData.contentTitle}\" not available, exception $error"))
                }
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

            override fun onIsLoadingChanged(flag: Boolean) {
            }
        }
        playerListener = listener
        activePlayer.addListener(listener)
    }

    override fun prepare() = reset()

    /**
     * Stops the active player and forgets both the requested track and its play data, leaving a
     * pending position in place.
     */
    fun reset() {
        Log.d(TAG, "reset")
        activePlayer.stop()
        setInternalPlayState(PlayerState.IDLE)
        currentTrack = null
        currentTrackData = null
    }

    /**
     * Sets the volume of the local player between 0.0 and 1.0
     */
    override fun setVolume(volume: Float) {
        // Only the local player is changed; the Cast receiver's volume is left alone.
        localPlayer.setVolume(volume)
    }

    override fun getState(): PlayerState = getPlaybackState()

    fun getPlaybackState(): PlayerState {
        return playerState
    }

    override fun getCurrentTrack(): TrackPlayData? {
        return currentTrackData
    }

    /**
     * Sets the playback position for the currently loaded track, or keeps it until a track is loaded
     */
    override fun seekTo(positionMs: Long) = setCurrentTrackPosition(positionMs)

    /**
     * When play data exists but another driver is current, the position is dropped; it is neither
     * applied nor kept.
     */
    fun setCurrentTrackPosition(position: Long) {
        if (currentTrackData != null) {
            if (playerDriverManager.currentDriver == this) {
                seekPlayer(position)
                playbackCallback?.onSeek(position, "Mp3Driver.currentTrackPosition set")
            }
        } else {
            // Without play data the position waits in pendingPosition. The ready handler clamps
            // it, and getPosition reports it until then.
            pendingPosition = position
        }
    }

    override fun resume() = restart()

    /**
     * Reloads the current source from scratch with playback on; with no current source nothing
     * happens.
     */
    fun restart() {
        getCurrentSource()?.let { loadTrackInternal("Mp3Driver.restart", it, true) }
    }

    override fun getCurrentSource(): PlayableItem? {
        return currentTrack
    }

    /**
     * True when the current source is played from offline storage on the local player
     */
    override fun isPlaying(): Boolean {
        return currentTrack?.isAvailableOffline == true && !isPrepared()
    }

    /**
     * Determines if the track can be used in the player
     * @param trackMetaData The track
     */
    override fun isReadyFor(trackMetaData: PlayableItem): Boolean {
        // A track can be used with an unexpired AAC stream, or with an offline copy while the
        // local player is active.
        return getStreamingUrl(trackMetaData) != null || trackMetaData.isAvailableOffline && !isPrepared()
    }

    override fun getPosition(): Long {
        // A stored pending seek wins over the player's own position, so the requested position is
        // reported before the track is ready.
        return pendingPosition ?: activePlayer.currentPosition
    }

    override fun onCastSessionAvailable() {
        setCurrentPlayer(castPlayer)
    }

    /**
     * True while the cast player is the active player
     */
    override fun isPrepared(): Boolean {
        return activePlayer == castPlayer
    }

    /**
     * First unexpired AAC streaming url of the track
     */
    override fun getStreamingUrl(trackMetaData: PlayableItem): StreamingUrl? {
        // Expiration is compared in seconds and must be later than now: a stream expiring at 1000
        // is usable at 999 but not at 1000.
        return trackMetaData.streamingData?.streams?.firstOrNull {
            it.formatEnum == StreamingUrl.Format.AAC && it.expiration > TimeHelper.nowSeconds()
        }
    }

    override fun pause(bufferAhead: Boolean) {
        Log.e(TAG, "pause")
        try {
            // Before a track is ready this does nothing, even while loading with play intent.
            if (currentTrackData != null) {
                when (playerState) {
                    PlayerState.PLAYING -> {
                        activePlayer.playWhenReady = false
                        setInternalPlayState(PlayerState.PAUSED)
                    }
                    PlayerState.LOADING_AND_PLAY_AFTER -> {
                        // Dropping the play intent during loading makes the delayed ready step end
                        // in PAUSED instead of starting.
                        setInternalPlayState(PlayerState.LOADING)
                    }
                    else -> {}
                }
            }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "pause: $e")
        }
    }

    override fun onCastSessionUnavailable() {
        setCurrentPlayer(localPlayer)
    }

    override fun play(
        reason: String,
        trackMetaData: PlayableItem,
        forceReload: Boolean,
        playWhenReady: Boolean,
        position: Long
    ) {
        // For the same track only the play intent is reconciled; the source is not rebuilt. In
        // LOADED or IDLE the request is ignored.
        if (isSameTrackAsCurrent(trackMetaData)) {
            Log.d(TAG, "loadTrack: track already loaded, might change state")
            when (playerState) {
                PlayerState.LOADING_AND_PLAY_AFTER ->
                    if (!playWhenReady) {
                        setInternalPlayState(PlayerState.LOADING)
                    }
                PlayerState.LOADING ->
                    if (playWhenReady) {
                        setInternalPlayState(PlayerState.LOADING_AND_PLAY_AFTER)
                    }
                PlayerState.PLAYING ->
                    if (!playWhenReady) {
                        pause(false)
                    }
                PlayerState.PAUSED ->
                    if (playWhenReady) {
                        start()
                    }
                else -> {}
            }
            return
        }
        loadTrackInternal("Mp3Driver.loadTrack (reason $reason)", trackMetaData, playWhenReady, position)
    }

    /**
     * Releases both players and ends the cast session
     */
    override fun release() {
        Log.d(TAG, "release")
        // The callbacks are cleared first, so the IDLE state and null play data set below are not
        // published to them.
        playbackCallback = null
        playbackListener = null
        localPlayer.release()

        castPlayer.release()
        // Passing true ends the current Cast session and stops casting on the receiver.
        CastContext.getSharedInstance()?.sessionManager?.endCurrentSession(true)

        setInternalPlayState(PlayerState.IDLE)
        currentTrack = null
        currentTrackData = null
    }

    /**
     * Only LOADED_PLAYING_SOON and PAUSED actually start the player. LOADING records the wish to
     * play, and every other state is left alone.
     */
    override fun start() {
        try {
            when (playerState) {
                PlayerState.LOADED_PLAYING_SOON -> {
                    activePlayer.playWhenReady = true
                    setInternalPlayState(PlayerState.PLAYING)
                }
                PlayerState.PAUSED -> {
                    activePlayer.playWhenReady = true
                    setInternalPlayState(PlayerState.PLAYING)
                }
                // While loading we set our intent to auto play
                PlayerState.LOADING -> {
                    setInternalPlayState(PlayerState.LOADING_AND_PLAY_AFTER)
                }
                else -> {}
            }
        } catch (e: IllegalStateException) {
            // A player that refuses to start drops the driver back to IDLE instead of claiming
            // PLAYING.
            setInternalPlayState(PlayerState.IDLE)
            Log.e(TAG, "start: $e")
        }
    }

    /**
     * Pauses the driver at the beginning of the track
     */
    override fun stop() {
        Log.d(TAG, "stop")
        // Pausing first means a playing track is halted before the seek to the start.
        pause(false)
        try {
            seekPlayer(0L)
        } catch (e: IllegalStateException) {
        }
        // Also reports a seek to 0 when this driver is current and loaded, or stores 0 as the
        // pending position when no track is ready.
        setCurrentTrackPosition(0L)
        // PAUSED is set whatever the earlier state was, including IDLE or a load that is still
        // running.
        setInternalPlayState(PlayerState.PAUSED)
    }
}
