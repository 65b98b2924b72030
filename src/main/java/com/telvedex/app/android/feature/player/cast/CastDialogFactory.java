/*
 * Gives the media route button this app's own controller and chooser fragments in place of the
 * library defaults, and both of them use the AppCompat dialog theme.
 */
package com.telvedex.app.android.feature.player.cast;

import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

/**
 * creates fragments for dialogs associated with the media route button
 */
public final class CastDialogFactory extends MediaRouteDialogFactory {

    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        // A new fragment is made on each call, so no two dialogs share one.
        return new CastControllerDialogFragment();
    }

    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new CastRouteChooserDialogFragment();
    }
}
