/*
 * Supplies the media-route chooser dialog with the AppCompat dialog theme and empties its view
 * cache when the view is destroyed, the same way the controller fragment does.
 */
package com.telvedex.app.android.feature.player.cast;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;

import com.telvedex.app.android.R;

import java.util.HashMap;

public final class CastRouteChooserDialogFragment extends MediaRouteChooserDialogFragment {

    private HashMap viewCache;

    @Override
    public MediaRouteChooserDialog onCreateChooserDialog(Context context, Bundle savedInstanceState) {
        // savedInstanceState is not used, and the theme is the only change from the library
        // dialog.
        return new MediaRouteChooserDialog(context, R.style.Theme_AppCompat_Dialog);
    }

    public void clearViewCache() {
        HashMap cache = viewCache;
        // A cache that was never created is null and is skipped.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
