/*
 * Confirm callback for CancelSubscriptionDialog. It turns a button press into a true value on the
 * channel it was given, the same channel the cancel listener writes false to.
 */
package com.telvedex.app.android.feature.settings.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.BroadcastChannel;

final class DeferredConfirmListener extends Lambda<Unit> implements Function1<CancelSubscriptionDialog, Unit> {
    final BroadcastChannel result;

    DeferredConfirmListener(BroadcastChannel channel) {
        super(1);
        result = channel;
    }

    @Override
    public Unit invoke(CancelSubscriptionDialog cancelSubscriptionDialog) {
        onConfirmed(cancelSubscriptionDialog);
        return Unit.INSTANCE;
    }

    public final void onConfirmed(CancelSubscriptionDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // offer does not suspend, so it can run straight from the click handler.
        result.offer(Boolean.valueOf(true));
    }
}
