package com.telvedex.app.android.feature.share;

import k.c0;
import k.j0.d.n_2;

/**
 * Wraps an optional success callback; a null callback makes invocation a no-op.
 */
final class ShareSuccessCallback extends n_2 implements k.j0.c.a {
    final k.j0.c.a onSuccess;

    ShareSuccessCallback(k.j0.c.a onSuccess) {
        super(0);
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke() {
        deliverSuccess();
        return c0.a;
    }

    public final void deliverSuccess() {
        k.j0.c.a callback = this.onSuccess;
        if (callback != null) {
            callback.invoke();
        }
    }
}
