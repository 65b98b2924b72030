/*
 * Static field injectors for FullScreenVideoFragment: each one writes a single dependency, the
 * player registry or the media API, straight into the fragment's field.
 */
package com.telvedex.app.android.core.framework.video;

import com.telvedex.app.android.feature.explore.network.MediaApi;

public final class FullScreenVideoFragmentFields {

	public static void injectVideoController(FullScreenVideoFragment instance, VideoPlayerRegistry videoController) {
		instance.videoController = videoController;
	}

	public static void injectMediaApi(FullScreenVideoFragment instance, MediaApi mediaApi) {
		instance.mediaApi = mediaApi;
	}
}
