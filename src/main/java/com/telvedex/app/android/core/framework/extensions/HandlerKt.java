/*
 * Clears every pending Runnable and message from a Handler by passing a null token to
 * removeCallbacksAndMessages.
 */
package com.telvedex.app.android.core.framework.extensions;

import android.os.Handler;

public final class HandlerKt {
    public static final void removeAllCallbacks(Handler $this$removeAllCallbacksAndMessages) {
        $this$removeAllCallbacksAndMessages.removeCallbacksAndMessages((Object) null);
    }
}
