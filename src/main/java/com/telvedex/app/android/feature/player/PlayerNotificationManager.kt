/*
 * Manages the media-style player notification for the service. It posts the notification under id
 * 1 on channel "telvedex_player" and moves the service in and out of the foreground.
 * showNotificationForTrack can create the media session on demand. It then receives a builder
 * asynchronously from NotificationFactory and decorates it with transport actions, intents and
 * MediaStyle. Finally it starts the foreground and records the built notification.
 * stopForegroundCompat depends on that recorded notification. It can send the player state back to
 * PlayerService, leaves the foreground, and either reposts or cancels the notification.
 */
package com.telvedex.app.android.feature.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.media.MediaBrowserServiceCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.telvedex.app.android.R
import com.telvedex.app.android.feature.listen.playback.AudioPlayer
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.feature.startup.splash.SplashActivity

/**
 * Core class responsible for interacting with [NotificationFactory] to create and dismiss
 * notifications. See [showNotificationForTrack] and [stopForegroundCompat] for core implementations
 */
class PlayerNotificationManager(
    private val service: MediaBrowserServiceCompat,
    private val audioPlayer2: AudioPlayer,
    private val mediaSession: MediaSessionCompat?
) {

    private var context: Context = service
    private val notificationManagerCompat: NotificationManagerCompat =
        NotificationManagerCompat.from(service)
    private val notificationManager =
        service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Stays null until an observer callback has built a notification once; stopForegroundCompat
     * reposts it.
     */
    private var notification: Notification? = null
    /**
     * Passed to MediaStyle so system media controls bind to the session; replaced only after
     * initMediaSession runs.
     */
    private var sessionToken: MediaSessionCompat.Token? = service.sessionToken

    /**
     * Every post, foreground start and cancel in this class uses id 1, so each new notification
     * replaces the last.
     */
    init {
        // Drop any player notification still showing on startup
        notificationManagerCompat.cancel(1)
    }

    /**
     * Each call appends one action, so the call order fixes the indices used for the compact view.
     */
    private fun addAction(builder: NotificationCompat.Builder, icon: Int, actionRes: Int, action: Int) {
        var pendingIntent: PendingIntent?
        pendingIntent = PlayerServiceActions.createMediaButtonIntent(context, action)
        builder.addAction(NotificationCompat.Action(icon, context.getString(actionRes), pendingIntent))
    }

    private fun createStopIntent(): PendingIntent {
        val stopIntent = Intent(context, PlayerService::class.java)
        stopIntent.action = "com.telvedex.app.android.ACTION_STOP_SERVICE"
        return PendingIntent.getService(context, 0, stopIntent, 0)
    }

    // Action values are media key codes: previous (88), pause (127), play (126), next (87)
    private fun addActions(builder: NotificationCompat.Builder): List<Int> {
        // Indices count the actions added here from 0, giving [0, 1, 2] for previous, play/pause
        // and next.
        val compactActions = mutableListOf<Int>()
        var actionIndex = 0

        addAction(builder, R.drawable.ic_previous, R.string.player_service_previous, 88)
        compactActions += actionIndex
        actionIndex++

        if (audioPlayer2.playbackState.isPlaybackPending()) {
            addAction(builder, R.drawable.ic_pause, R.string.player_service_pause, 127)
        } else {
            addAction(builder, R.drawable.ic_play, R.string.player_service_play, 126)
        }

        // The middle slot is index 1 whichever of pause or play was added.
        compactActions += actionIndex
        actionIndex++

        addAction(builder, R.drawable.ic_next, R.string.player_service_next, 87)
        compactActions += actionIndex
        return compactActions
    }

    private fun startForeground(
        event: String,
        n: Notification,
        showBackgroundNotification: Boolean
    ) {
        // Stored before posting so a later stopForegroundCompat can repost this exact
        // notification.
        notification = n

        if (showBackgroundNotification) {
            service.startForeground(1, n)
        }

        if (!audioPlayer2.playbackState.isPlaybackPending()) {
            // the notification stays in the foreground while paused as well
        }

        service.startForeground(1, n)
    }

    /**
     * Registers the channel that showNotificationForTrack builds on; low importance posts without
     * sound.
     */
    fun createNotificationChannel() {
        val channel = NotificationChannel(
            "telvedex_player",
            "Tunewave player",
            NotificationManager.IMPORTANCE_LOW
        )

        // Sets whether notifications posted to this channel can appear as badges on the app icon
        channel.setShowBadge(false)

        // Sets whether notifications posted to this channel appear on the lockscreen or not
        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * [showNotificationForTrack] with a notification kept in the foreground while [isPlaying]
     */
    fun showNotification(reason: String, track: PlayableItem?, isPlaying: Boolean, initMediaSession: () -> Unit) =
        showNotificationForTrack(reason, track, isPlaying, initMediaSession)

    fun showNotificationForTrack(
        reason: String,
        track: PlayableItem?,
        showBackgroundNotification: Boolean,
        initMediaSession: () -> Unit
    ) {
        // With no track and no forcing, the service leaves the foreground and the notification is
        // removed entirely. A null track with the flag true still builds, with an empty title.
        if (track == null && !showBackgroundNotification) {
            val cancelReason =
                "showNotificationForTrack with reason $reason, track null and show foreground force"
            stopForegroundCompat(cancelReason, keepService = false)
            return
        }

        // The session token was read at construction and is read again after initMediaSession,
        // which runs only when no session was passed in.
        if (mediaSession == null) {
            initMediaSession()
            sessionToken = service.sessionToken
        }

        // Each call registers a new observer on the returned LiveData. The callback reads playback
        // state and queue title when it fires, not when this method is called.
        NotificationFactory.INSTANCE.buildNotification(service, "telvedex_player", track)
            .observeForever(object : Observer<NotificationCompat.Builder> {
                override fun onChanged(builder: NotificationCompat.Builder) {
                    if (builder == null) {
                        return
                    }

                    val launchIntent =
                        Intent(service, SplashActivity::class.java)
                    // Tapping the notification opens SplashActivity in a fresh task, clearing
                    // activities already in it.
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK


                    val notificationIntent = PendingIntent.getActivity(
                        service,
                        0,
                        launchIntent,
                        0
                    )

                    // Added before the style is set so the compact-view indices match the
                    // builder's actions.
                    val actions = addActions(builder)

                    val content = track?.contentTitle ?: ""

                    builder
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(content)
                        .setSubText(audioPlayer2.queueSource?.collectionTitle)
                        .setDeleteIntent(createStopIntent())
                        .setContentIntent(notificationIntent)

                    // The cancel button and the delete intent both send the same stop action to
                    // PlayerService.
                    val style = MediaStyle()
                    style.setShowActionsInCompactView(*actions.toIntArray())
                    style.setCancelButtonIntent(createStopIntent())
                    style.setMediaSession(sessionToken)
                    builder.setStyle(style)
                    // The notification is rebuilt and the foreground restarted on every builder
                    // emission.
                    startForeground(reason, builder.build(), showBackgroundNotification)
                }
            })
    }

    /**
     * keepService true leaves the foreground but keeps the notification shown and sends player
     * state to the service; false removes it and cancels id 1.
     */
    fun stopForegroundCompat(reason: String, keepService: Boolean = true) {
        try {
            Log.d(
                "MP-SERVICE-UI",
                "stopForegroundCompat, keepService '$keepService', reason '$reason', "
            )
            if (keepService) {
                // Falls back to a player obtained for the background mode; the intent is sent only
                // if that player has a current track value.
                val player =
                    audioPlayer2.currentPlayer
                        ?: audioPlayer2.getPlayerForSource("background notification mode")

                player.track?.value?.let {
                    val intent = Intent(service, PlayerService::class.java)
                    intent.action = "com.telvedex.app.android.ACTION_UPDATE_STATE"
                    player.writeToIntent(intent)
                    service.startService(intent)
                }
            }
        } catch (e: IllegalStateException) {
            Log.w("MP-SERVICE-UI", "Failed to apply notification workaround while transition into background")
        }

        // Removes the notification only when the service is not kept.
        service.stopForeground(!keepService)
        val notificationManager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reposting keeps the last notification visible and dismissible once it is no longer tied
        // to the foreground.
        notification?.let {
            notificationManager.notify(1, it)
        }

        if (!keepService) {
            // Cancels id 1 explicitly, including a notification that was just reposted above.
            notificationManagerCompat.cancel(1)
        }
    }
}
