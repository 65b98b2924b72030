package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

/**
 * Stand-in for the Cast SDK's CastContext (outside service: Google Cast, a device service; the
 * real SDK loads its code from Google Play services, which is not here). As the SDK does, it
 * reads the app's OptionsProvider from the manifest meta-data
 * "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME" and keeps its CastOptions.
 * It finds no Cast devices itself (no Cast route provider runs here); as in the SDK, a session
 * starts when a Cast route for the app's receiver is selected in the media router (the cast
 * button's chooser) and ends when that route is unselected. It follows the media router from the
 * first cast button on, so an app that shows none never starts it.
 */
public class CastContext {
    private static CastContext sharedInstance;
    private final CastOptions castOptions;
    private final SessionManager sessionManager = new SessionManager();
    private final MediaRouteSelector mergedSelector;
    // The media router keeps its instances only weakly; this one carries the session callback.
    private MediaRouter mediaRouter;

    private CastContext(CastOptions castOptions) {
        this.castOptions = castOptions;
        mergedSelector = new MediaRouteSelector.Builder()
                .addControlCategory("com.google.android.gms.cast.CATEGORY_CAST/" + castOptions.getReceiverApplicationId())
                .build();
    }

    /**
     * Starts following the media router's selection once a cast button is set up (the only place a
     * route is chosen): a selected Cast route starts a session, its unselection ends it.
     */
    void followRouteSelection(Context context) {
        if (mediaRouter == null) {
            mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
            mediaRouter.addCallback(mergedSelector, new MediaRouter.Callback() {
                @Override
                public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
                    sessionManager.startSession();
                }

                @Override
                public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
                    sessionManager.endCurrentSession(true);
                }
            });
        }
    }

    /**
     * Any thread may call this, unlike the SDK, which requires the main thread and throws on any
     * other.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            Context appContext = context.getApplicationContext();
            try {
                ApplicationInfo info = appContext.getPackageManager()
                        .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                String providerName = info.metaData == null ? null
                        : info.metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
                if (providerName == null) {
                    throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be provided as a metadata in the AndroidManifest.xml with key com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME.");
                }
                OptionsProvider provider = (OptionsProvider) Class.forName(providerName).getDeclaredConstructor().newInstance();
                sharedInstance = new CastContext(provider.getCastOptions(appContext));
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Failed to initialize CastContext.", e);
            }
        }
        return sharedInstance;
    }

    /** The shared instance once getSharedInstance(Context) made it, else null. */
    public static synchronized CastContext getSharedInstance() {
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    /** The routes of Cast devices that run the app's receiver. */
    public MediaRouteSelector getMergedSelector() {
        return mergedSelector;
    }
}
