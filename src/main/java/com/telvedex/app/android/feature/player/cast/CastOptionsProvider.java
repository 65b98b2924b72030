/*
 * Gives the Cast framework its settings: a receiver application ID read from a string resource,
 * and media options that name no expanded controller activity. Both builders run on each call, so
 * every call returns a new CastOptions.
 */
package com.telvedex.app.android.feature.player.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.telvedex.app.android.R;

import java.util.List;

public final class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        CastMediaOptions.Builder builder = new CastMediaOptions.Builder();
        // Null names no activity for the expanded controller.
        builder.setExpandedControllerActivityClassName(null);
        CastMediaOptions mediaOptions = builder.build();
        CastOptions.Builder optionsBuilder = new CastOptions.Builder();
        // The receiver ID is read from resources, so pointing at another receiver needs only a
        // resource change.
        optionsBuilder.setReceiverApplicationId(context.getString(R.string.cast_receiver_id));
        optionsBuilder.setCastMediaOptions(mediaOptions);
        CastOptions castOptions = optionsBuilder.build();
        return castOptions;
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Supplies no session providers beyond the Cast one.
        return null;
    }
}
