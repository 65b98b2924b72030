/*
 * Callback that receives the arguments needed to show a video fullscreen.
 */
package com.telvedex.app.android.feature.main;

import com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel;

public interface FullscreenVideoCallback {
    void onFullscreenVideo(FullscreenVideoViewModel.FullscreenVideoViewModelArgs fullscreenVideoViewModelArgs);
}
