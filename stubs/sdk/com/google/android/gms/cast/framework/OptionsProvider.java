package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the Cast SDK's OptionsProvider (outside service: Google Cast, a device service
 * that needs Google Play services): the app class named in the manifest meta-data
 * "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME".
 */
public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
