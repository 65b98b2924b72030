/*
 * Dialog fragment base that closes itself when back is pressed and empties its view cache once its
 * view is destroyed.
 */
package com.telvedex.app.android.core.framework.lifecycle;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

/**
 * Base dialog fragment that dismisses itself on back press.
 */
public abstract class BaseDialogFragment extends DialogFragment implements BackPressListener {

    private HashMap viewCache;

    @Override
    public boolean onBackPressed() {
        dismiss();
        // True tells the caller that the press is consumed.
        return true;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        // The cache may never have been created.
        if (cache != null) {
            cache.clear();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
