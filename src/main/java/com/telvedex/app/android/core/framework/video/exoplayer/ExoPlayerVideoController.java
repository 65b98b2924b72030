/*
 * Owns named ExoVideoPlayer instances for one activity and creates them on demand with a shared
 * OkHttp data source and a shared logging listener. Players stay in an insertion-ordered map until
 * release detaches the listener, frees the player and drops its entry. The controller observes the
 * activity lifecycle. On destroy it forgets the activity, so later getOrCreate calls throw, and it
 * releases every player. onDestroy is the only lifecycle callback with its own behaviour; the
 * others call the interface defaults.
 */
package com.telvedex.app.android.core.framework.video.exoplayer;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.core.framework.video.VideoPlayer;
import com.telvedex.app.android.core.framework.video.VideoPlayerRegistry;
import com.telvedex.app.android.paging.network.NetworkModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ExoPlayerVideoController implements VideoPlayerRegistry, DefaultLifecycleObserver {

	@NonNull
	private final WeakReference<BaseActivity> activityRef;
	@NonNull
	private final CoroutineScope scope;
	@NonNull
	private final Map<String, VideoPlayer> players;
	@NonNull
	private final com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory dataSourceFactory;

	@NonNull
	private final ControllerPlayerListener listener;

	@NonNull
	public Map<String, VideoPlayer> getPlayers() {
		return players;
	}

	@NonNull
	public VideoPlayer getOrCreate(@NonNull String name) {
		// A player needs a live activity as its Context. Once the weak reference is cleared, by
		// garbage collection or by onDestroy, every call throws IllegalStateException, even for
		// names already in the map.
		BaseActivity activity = activityRef.get();
		if (activity != null) {
			ExoVideoPlayer player;
			// An existing name returns the same instance, so repeated calls share one player; a
			// new player is stored in the map before the shared listener is added.
			if (getPlayers().containsKey(name)) {
				player = (ExoVideoPlayer) getPlayers().get(name);
			} else {
				com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory factory = dataSourceFactory;
				player = new ExoVideoPlayer(factory, activity, name);
				getPlayers().put(name, player);
				player.getListeners().add(listener);
			}

			if (player != null) {
				return player;
			}
		}
		String message = "Activity was destroyed".toString();
		throw new IllegalStateException(message);
	}

	public void release(@NonNull String name) {
		ExoVideoPlayer player = (ExoVideoPlayer)  getPlayers().get(name);
		if (player != null) {
			// The shared listener is removed before release so the player no longer notifies it.
			// For an unknown name both steps are skipped, and the map removal changes nothing.
			List<VideoPlayer.VideoPlayerListener> listeners = player.getListeners();
			if (listeners != null) {
				listeners.remove(listener);
			}
		}

		ExoVideoPlayer existing = (ExoVideoPlayer) getPlayers().get(name);
		if (existing != null) {
			existing.release();
		}

		getPlayers().remove(name);
	}



	@Override
	public void onDestroy(@NonNull LifecycleOwner owner) {
		// Clearing this first makes any getOrCreate during or after teardown throw instead of
		// creating a player for a destroyed activity.
		activityRef.clear();
		// Iterate over a copy, since release() removes entries from the map.
		Iterator<String> iterator = new ArrayList<>(getPlayers().keySet()).iterator();

		while (iterator.hasNext()) {
			String name = iterator.next();
			release(name);
		}
	}

	@Override
	public void onResume(@NonNull LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onResume(owner);
	}

	@Override
	public void onCreate(@NonNull LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onCreate(owner);
	}

	@Override
	public void onPause(@NonNull LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onPause(owner);
	}

	@Override
	public void onStop(@NonNull LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onStop(owner);
	}

	@Override
	public void onStart(@NonNull LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onStart(owner);
	}

	public ExoPlayerVideoController(@NonNull VideoCacheProvider cacheProvider, @NonNull BaseActivity activity, @NonNull NetworkModule appApi) {
		this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
		// LinkedHashMap keeps creation order, so onDestroy() releases players oldest first.
		this.players = new LinkedHashMap();
		this.listener = new ControllerPlayerListener();
		this.activityRef = new WeakReference<>(activity);
		// Every player this controller creates fetches media through this factory, which is backed
		// by the NetworkModule's OkHttp client and sends the given user-agent string.
		this.dataSourceFactory = new com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory(appApi.getOkHttpClient(), "videoapp player");
		// This registration is what makes onDestroy run and release the players when the activity
		// is destroyed.
		activity.getLifecycle().addObserver(this);

	}
	/**
	 * Ready and buffering are only logged under the class-name tag; error, ended and idle call
	 * VideoPlayerListenerDefaults methods, whose bodies are empty.
	 */
	private final class ControllerPlayerListener implements VideoPlayer.VideoPlayerListener {

		public void onReady(@NonNull VideoPlayer player) {
			Log.d(getTag(), "Player is ready");
		}


		public void onError(@NonNull VideoPlayer player, @NonNull Throwable throwable) {
			VideoPlayerListenerDefaults.onError(this, player, throwable);
		}


		public void onEnded(@NonNull VideoPlayer player) {
			VideoPlayerListenerDefaults.onReady(this, player);
		}


		public void onBuffering(@NonNull VideoPlayer player) {
			Log.d(getTag(), "Player is buffering");
		}


		public void onIdle(@NonNull VideoPlayer player) {
			VideoPlayerListenerDefaults.onEnded(this, player);
		}

	}


	private static final String TAG = ExoPlayerVideoController.class.getSimpleName();



	@NonNull
	public static final String getTag() {
		return TAG;
	}


}
