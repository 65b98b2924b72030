package com.telvedex.app.android.core.framework.lifecycle;

import android.content.Intent;

/**
 * Callback for activity results dispatched by ActivityResultRegistry.
 */
public interface ActivityResultCallback {
    /**
     * Gets every dispatched result, whatever the request code, so filter on requestCode.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
