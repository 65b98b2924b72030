/*
 * Supplies the media-route controller dialog, built with the AppCompat dialog theme, and empties
 * the fragment's view cache when its view is destroyed.
 */
package com.telvedex.app.android.feature.player.cast;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

import com.telvedex.app.android.R;

import java.util.HashMap;

public final class CastControllerDialogFragment extends MediaRouteControllerDialogFragment {

    private HashMap viewCache;

    @Override
    public MediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle savedInstanceState) {
        // savedInstanceState is not used, and the theme is the only change from the library
        // dialog.
        return new MediaRouteControllerDialog(context, R.style.Theme_AppCompat_Dialog);
    }

    public void clearViewCache() {
        HashMap cache = viewCache;
        // The cache may never have been created, so a null cache is skipped.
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
