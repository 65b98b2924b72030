/*
 * Turns the item selections of a MenuDialog into a Flow. It shows the dialog with a listener that
 * offers each selected item into a channel, and returns that channel as a flow that can be
 * collected once.
 */
package com.telvedex.app.android.core.framework.dialogs.menu;

import com.telvedex.app.android.menu.action.MenuItem;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class MenuDialogFlowKt {
    public static final Flow<MenuItem> showAsFlow(final MenuDialog menuDialog) {
        final Channel<MenuItem> channel = ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        menuDialog.showWithItemListener(menuItem -> {
            // offer does not suspend, so this listener can be called from the click handler, which
            // is not a coroutine.
            channel.offer(menuItem);
            return Unit.INSTANCE;
        });
        // consumeAsFlow ties the flow to this single channel, so a second collector fails instead
        // of receiving items.
        return FlowKt.consumeAsFlow(channel);
    }
}
