/*
 * Creates an ExoPlayer disk cache in an exo_player_cache folder under the app's files directory.
 * It evicts least recently used content once the cache exceeds 3,072,000 bytes and keeps its index
 * in an ExoDatabaseProvider database.
 */
package com.telvedex.app.android.core.framework.video.exoplayer;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public final class VideoCacheProvider {

	public VideoCacheProvider(@NonNull Context context) {
		File file = context.getFilesDir();
		String cachePath = file.getAbsolutePath() + File.separator + "exo_player_cache";
		File cacheDir = new File(cachePath);
		cacheDir.mkdirs();
		new SimpleCache(cacheDir, new com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor(3072000L), new com.google.android.exoplayer2.database.ExoDatabaseProvider(context));
	}
}
