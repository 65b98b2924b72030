/*
 * Callback with one method that receives the Shareable a user asked to share.
 */
package com.telvedex.app.android.feature.share;

import com.telvedex.app.android.model.Shareable;

public interface ShareListener {
    void onShareRequested(Shareable shareable);
}
