/*
 * Wraps a SimpleExoPlayer as a VideoPlayer that plays HLS streams. The constructor builds the
 * player with an adaptive track selector and a short-buffer load control, registers an event
 * adapter, and creates an HLS media source factory over the supplied DataSource.Factory. prepare
 * turns a URI into a media source, wrapped to loop if asked, and play and pause set playWhenReady.
 * The adapter passes state changes and errors to the registered listeners.
 */
package com.telvedex.app.android.core.framework.video.exoplayer;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.telvedex.app.android.core.framework.video.VideoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExoVideoPlayer implements VideoPlayer {

	@NonNull
	private final SimpleExoPlayer exoPlayer;
	@NonNull
	private final HlsMediaSource.Factory mediaSourceFactory;
	@NonNull
	private final List<VideoPlayerListener> listeners;

	@NonNull
	public final SimpleExoPlayer getExoPlayer() {
		return exoPlayer;
	}

	@NonNull
	public List<VideoPlayerListener> getListeners() {
		// Returns the live list: callers add and remove listeners directly, and the adapter reads
		// it on every event.
		return listeners;
	}

	public void prepare(@NonNull String uri, boolean loop) {
		// The URI must point to an HLS playlist, because the source comes from the HLS factory.
		com.google.android.exoplayer2.source.MediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(uri)));
		// LoopingMediaSource repeats the wrapped source indefinitely.
		com.google.android.exoplayer2.source.MediaSource playbackSource = loop ? new com.google.android.exoplayer2.source.LoopingMediaSource(mediaSource) : mediaSource;
		exoPlayer.prepare(playbackSource);
	}

	public boolean isPlaying() {
		// Compares the playback state with 3, the same value the adapter sends to onReady.
		return exoPlayer.getPlaybackState() == 3;
	}



	public void pause() {
		exoPlayer.setPlayWhenReady(false);
	}

	public void seekTo(long position) {
		exoPlayer.seekTo(position);
	}

	public void stop() {
		// Rewinds to position 0 before clearing playWhenReady, so a later play() starts from the
		// beginning.
		seekTo(0L);
		pause();
	}

	public void play() {
		exoPlayer.setPlayWhenReady(true);
	}

	public final void release() {
		// A released SimpleExoPlayer cannot be reused; the controller calls this when a name is
		// released.
		exoPlayer.release();
	}

	@NonNull
	private final LoadControl createLoadControl() {
		// Keeps between 5000 and 10000 ms of media buffered, starts playback after 2500 ms and
		// resumes after a rebuffer at 5000 ms. The value -1 leaves the byte target unset, and the
		// time thresholds take priority over size. The allocator uses 65536-byte segments and
		// trims on reset.
		DefaultLoadControl loadControl = (new DefaultLoadControl.Builder())
				.setAllocator(new DefaultAllocator(true, 65536)).setBufferDurationsMs(5000, 10000, 2500, 5000)
				.setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build();
		return loadControl;
	}

	public ExoVideoPlayer(@NonNull DataSource.Factory dataSourceFactory, @NonNull Context context, @NonNull String name) {
		super();
		this.listeners = new ArrayList<>();
		com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(context, new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory());
		SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, new DefaultRenderersFactory(context)).setTrackSelector(trackSelector).setLoadControl(this.createLoadControl()).build();
		this.exoPlayer = player;
		// Registered only after exoPlayer is assigned, because the adapter sends events to the
		// listeners owned by this instance.
		exoPlayer.addListener(new ExoVideoPlayer.PlayerEventAdapter());
		// Every playlist and segment request goes through the supplied DataSource.Factory.
		mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
	}
	/**
	 * Forwards state changes and errors to every listener in list order; the other callbacks
	 * do nothing.
	 */
	private final class PlayerEventAdapter implements Player.Listener {


		public void v(boolean playWhenReady) {
		}


		public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
			Iterator list;
			VideoPlayer.VideoPlayerListener listener;
			// Maps ExoPlayer state 1 to onIdle, 2 to onBuffering, 3 to onReady and 4 to onEnded;
			// any other value notifies no one, and playWhenReady is not read.
			switch (playbackState) {
				case 1:
					list = getListeners().iterator();

					// Listeners must not add or remove entries in this list during a callback, or
					// the ArrayList iterator throws ConcurrentModificationException.
					while (list.hasNext()) {
						listener = (VideoPlayer.VideoPlayerListener) list.next();
						listener.onIdle(ExoVideoPlayer.this);
					}
					break;
				case 2:
					list = getListeners().iterator();

					while (list.hasNext()) {
						listener = (VideoPlayer.VideoPlayerListener) list.next();
						listener.onBuffering(ExoVideoPlayer.this);
					}
					break;
				case 3:
					list = getListeners().iterator();

					while (list.hasNext()) {
						listener = (VideoPlayer.VideoPlayerListener) list.next();
						listener.onReady(ExoVideoPlayer.this);
					}
					break;
				case 4:
					list = getListeners().iterator();

					while (list.hasNext()) {
						listener = (VideoPlayer.VideoPlayerListener) list.next();
						listener.onEnded(ExoVideoPlayer.this);
					}
			}

		}

		public void d(@NonNull PlaybackParameters playbackParameters) {
		}

		public void z(int timelineChangeReason) {
		}

		public void c(int repeatMode) {
		}

		public void onPlayerError(@NonNull PlaybackException error) {
			// Each listener receives the same PlaybackException as the Throwable.
			Iterator iterator = getListeners().iterator();

			while (iterator.hasNext()) {
				VideoPlayerListener listener = (VideoPlayerListener) iterator.next();
				listener.onError(ExoVideoPlayer.this, error);
			}

		}

		public void n(@NonNull Timeline timeline, int reason) {
		}

		public void f(int reason) {
		}


		public void e(boolean shuffleModeEnabled) {
		}

		public void l() {
		}


		public void D(@NonNull Timeline timeline, @Nullable Object manifest, int reason) {
		}


		public void L(@NonNull TrackGroupArray trackGroups, @NonNull TrackSelectionArray trackSelections) {
		}


		public void R(boolean isLoading) {
		}
	}

}
