/*
 * Builds the fullscreen-video arguments for the welcome guide through a stateless singleton.
 */
package com.telvedex.app.android.feature.guide;

import android.graphics.Rect;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeGuideVideoFactory {
    public static final WelcomeGuideVideoFactory INSTANCE = new WelcomeGuideVideoFactory();

    private WelcomeGuideVideoFactory() {
    }

    /**
     * Passes both rectangles through unchanged, together with the fixed player key and two
     * drawable resources: one shown as the first frame and one as the thumbnail. Each call returns
     * a new args object.
     */
    public final FullscreenVideoViewModel.FullscreenVideoViewModelArgs createWelcomeGuideVideo(Rect originalBounds, Rect rawTargetBounds) {
        Intrinsics.checkNotNullParameter(originalBounds, "originalBounds");
        Intrinsics.checkNotNullParameter(rawTargetBounds, "rawTargetBounds");
        FullscreenVideoViewModel.FullscreenVideoViewModelArgs fullscreenVideoViewModelArgs = new FullscreenVideoViewModel.FullscreenVideoViewModelArgs("explore-welcome-guide-player", R.drawable.img_welcome_guide_first_frame, R.drawable.img_welcome_guide_thumbnail, originalBounds, rawTargetBounds);
        return fullscreenVideoViewModelArgs;
    }
}
