/*
 * Adapts an optional no-argument success callback into a non-null Function0;
 * ShareViewModel.shareItem uses it for playlist saves, so a successful save runs the caller's
 * onSuccess.
 */
package com.telvedex.app.android.feature.share;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ShareSuccessCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 onSuccess;

    ShareSuccessCallback(kotlin.jvm.functions.Function0 onSuccess) {
        super(0);
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke() {
        deliverSuccess();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when onSuccess is null.
     */
    public final void deliverSuccess() {
        kotlin.jvm.functions.Function0 callback = this.onSuccess;
        if (callback != null) {
            callback.invoke();
        }
    }
}
