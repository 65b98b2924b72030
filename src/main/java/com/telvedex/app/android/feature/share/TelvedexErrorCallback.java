package com.telvedex.app.android.feature.share;

import k.c0;
import k.j0.d.n_2;

/**
 * Forwards the error message to an optional callback; with none, the message is dropped.
 */
final class TelvedexErrorCallback extends n_2 implements k.j0.c.l_2 {
    final k.j0.c.l_2 onError;

    TelvedexErrorCallback(k.j0.c.l_2 onError) {
        super(1);
        this.onError = onError;
    }

    public final void deliverError(String str) {
        k.j0.c.l_2 callback = this.onError;
        if (callback != null) {
            callback.invoke(str);
        }
    }

    @Override
    public Object invoke(Object obj) {
        deliverError((String) obj);
        return c0.a;
    }
}
