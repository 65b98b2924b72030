/*
 * Shows a CancelSubscriptionDialog over the given fragment and returns its answer as a Flow. The
 * answer is true after the confirm button and false after the cancel button, and both arrive
 * through one conflated channel shared by the two listeners.
 */
package com.telvedex.app.android.feature.settings.account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.BroadcastChannelKt;

final class ShowCancelSubscriptionDialog extends Lambda<Flow<? extends Boolean>> implements Function1<ManageAccountFragment, Flow<? extends Boolean>> {
    public static final ShowCancelSubscriptionDialog INSTANCE = new ShowCancelSubscriptionDialog();

    ShowCancelSubscriptionDialog() {
        super(1);
    }

    @Override
    public Flow<Boolean> invoke(ManageAccountFragment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BroadcastChannel<Boolean> state = BroadcastChannelKt.BroadcastChannel(-1);
        // Mask 6 gives a null title and message and keeps the supplied cancel listener, since bit
        // 16 is clear.
        CancelSubscriptionDialog dialog = new CancelSubscriptionDialog(it, null, null, new DeferredConfirmListener(state), new DeferredCancelListener(state), 6, null);
        dialog.show();
        // The conflated channel keeps the last answer, so a collector that starts after the button
        // press still receives it.
        return FlowKt.asFlow(state);
    }
}
