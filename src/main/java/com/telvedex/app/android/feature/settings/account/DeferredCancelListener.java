/*
 * Cancel callback for CancelSubscriptionDialog. It turns a button press into a false value on the
 * channel it was given, which ShowCancelSubscriptionDialog exposes as a Flow of the user's answer.
 */
package com.telvedex.app.android.feature.settings.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.BroadcastChannel;

final class DeferredCancelListener extends Lambda<Unit> implements Function1<CancelSubscriptionDialog, Unit> {
    final BroadcastChannel result;

    DeferredCancelListener(BroadcastChannel channel) {
        super(1);
        result = channel;
    }

    @Override
    public Unit invoke(CancelSubscriptionDialog cancelSubscriptionDialog) {
        onCancelled(cancelSubscriptionDialog);
        return Unit.INSTANCE;
    }

    public final void onCancelled(CancelSubscriptionDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // offer does not suspend, so it can run straight from the click handler.
        result.offer(Boolean.valueOf(false));
    }
}
