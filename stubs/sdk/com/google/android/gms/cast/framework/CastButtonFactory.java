package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

/**
 * Stand-in for the Cast SDK's CastButtonFactory (outside service: Google Cast): points a media
 * route button (served androidx.mediarouter) at Cast routes for the app's receiver. No Cast route
 * provider runs here, so the button finds no devices.
 */
public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
        String receiver = CastContext.getSharedInstance(context).getCastOptions().getReceiverApplicationId();
        mediaRouteButton.setRouteSelector(new MediaRouteSelector.Builder()
                .addControlCategory("com.google.android.gms.cast.CATEGORY_CAST/" + receiver)
                .build());
    }
}
