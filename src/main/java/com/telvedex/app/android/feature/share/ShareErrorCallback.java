/*
 * Adapts an optional one-argument error callback into a non-null Function1;
 * ShareViewModel.shareItem wraps the caller's onError in it for playlist saves.
 */
package com.telvedex.app.android.feature.share;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ShareErrorCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    final kotlin.jvm.functions.Function1 onError;

    ShareErrorCallback(kotlin.jvm.functions.Function1 onError) {
        super(1);
        this.onError = onError;
    }

    /**
     * A null onError makes this a no-op, and the message is dropped.
     */
    public final void deliverError(String message) {
        kotlin.jvm.functions.Function1 callback = this.onError;
        if (callback != null) {
            callback.invoke(message);
        }
    }

    @Override
    public Object invoke(Object obj) {
        deliverError((String) obj);
        return Unit.INSTANCE;
    }
}
