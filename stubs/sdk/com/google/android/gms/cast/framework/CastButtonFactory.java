package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * Stand-in for the Cast SDK's CastButtonFactory (outside service: Google Cast): points a media
 * route button (served androidx.mediarouter) at Cast routes for the app's receiver. No Cast route
 * provider runs here, so the button finds no devices unless another provider publishes one.
 */
public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
        CastContext castContext = CastContext.getSharedInstance(context);
        castContext.followRouteSelection(context);
        mediaRouteButton.setRouteSelector(castContext.getMergedSelector());
    }
}
