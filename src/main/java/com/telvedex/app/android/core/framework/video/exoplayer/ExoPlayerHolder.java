/*
 * Binds an ExoVideoPlayer to an ExoPlayer PlayerView. Attaching stores the player and hands its
 * SimpleExoPlayer to the view, detaching clears both, and pause or resume calls the view's own
 * onPause and onResume.
 */
package com.telvedex.app.android.core.framework.video.exoplayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telvedex.app.android.core.framework.video.PlayerHolder;

public final class ExoPlayerHolder implements PlayerHolder<ExoVideoPlayer> {

	@Nullable
	private ExoVideoPlayer player;
	@NonNull
	private final PlayerView playerView;

	public void pausePlayback() {
		// This is the view's lifecycle hook; the player's playWhenReady is left unchanged.
		playerView.onPause();
	}



	public void detachPlayer() {
		// Unbinds the view first, then drops the reference.
		playerView.setPlayer(null);
		player = null;
	}

	public void resumePlayback() {
		playerView.onResume();
	}

	@Nullable
	public ExoVideoPlayer getPlayer() {
		return player;
	}

	public void attachPlayer(@NonNull ExoVideoPlayer player) {
		this.player = player;
		playerView.setPlayer(player.getExoPlayer());
	}


	public ExoPlayerHolder(@NonNull PlayerView playerView) {
		super();
		this.playerView = playerView;
	}
}
