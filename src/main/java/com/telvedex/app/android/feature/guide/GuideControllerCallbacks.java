/*
 * Implements the guide manager's show and hide callbacks by forwarding both to the interface's
 * default implementations, adding no behaviour of its own.
 */
package com.telvedex.app.android.feature.guide;

public final class GuideControllerCallbacks implements ContextualGuideManager.GuideCallbacks {
    GuideControllerCallbacks() {
    }

    @Override
    public void onHide() {
        ContextualGuideManager.GuideCallbacks.GuideCallbacksDefaults.onHide(this);
    }

    @Override
    public void onShow() {
        ContextualGuideManager.GuideCallbacks.GuideCallbacksDefaults.onShow(this);
    }
}
