/*
 * Turns the dismiss callbacks of three dialogs into Kotlin Flows. Each function creates a channel,
 * shows the dialog with a listener that offers the dialog's outcome into that channel, and returns
 * the channel wrapped by consumeAsFlow, which allows a single collection. The listeners are
 * Function1 objects whose invoke casts its argument, calls accept and returns Unit. Nothing here
 * closes the channels, so a collector that waits past the first value keeps suspending.
 */
package com.telvedex.app.android.core.framework.extensions;

import com.telvedex.app.android.core.framework.dialog.AudioQualityDialog;
import com.telvedex.app.android.core.framework.dialog.ConfirmationDialog;
import com.telvedex.app.android.core.framework.dialog.TextInputDialog;
import com.telvedex.app.android.feature.settings.main.StreamQuality;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ShowWithFlowKt {

    /**
     * Positive maps to true, while negative and no choice both map to false, so a collector cannot
     * tell a dismissal from a refusal.
     */
    public static final Flow<Boolean> dialogResultFlow(final ConfirmationDialog $this$showWithFlow) {
        // A conflated channel: offer always succeeds and only the latest result is kept until
        // collected.
        Channel flow = ChannelKt.Channel(Channel.CONFLATED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

        // The dialog is shown during this call, before anyone collects, so an answer that arrives
        // early waits in the channel.
        $this$showWithFlow.showWithDismissCallback(new BooleanResultListener(flow));

        return FlowKt.consumeAsFlow(flow);
    }

    /**
     * Emits the entered name on a positive result and null on dismissal, so the String a collector
     * receives may be null.
     */
    public static final Flow<String> promptTextFlow(final TextInputDialog $this$showWithFlow) {
        Channel flow = ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

        $this$showWithFlow.showWithDismissListener(new TextResultListener(flow));

        return FlowKt.consumeAsFlow(flow);
    }

    /**
     * Emits whatever StreamQuality the dialog passes to its dismiss listener, unchanged.
     */
    public static final Flow<StreamQuality> dialogSettingsFlow(final AudioQualityDialog $this$showWithFlow) {
        Channel flow = ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

        $this$showWithFlow.showWithDismissListener(
                new SettingsResultListener(flow));

        return FlowKt.consumeAsFlow(flow);
    }

    private static final class BooleanResultListener extends Lambda implements Function1 {
        final Channel $flow;

        BooleanResultListener(Channel $flow) {
            super(1);
            this.$flow = $flow;
        }

        public final void accept(ConfirmationDialog it) {
            Boolean False = Boolean.FALSE;
            ConfirmationDialog.ButtonResult result = it.getResult();
            switch (result) {
                case POSITIVE:
                    $flow.offer(Boolean.TRUE);
                    break;
                case NEGATIVE:
                    $flow.offer(False);
                    break;
                case NONE:
                    $flow.offer(False);
                    break;
            }
        }

        /**
         * invoke is the entry point the dialog calls through Function1; it narrows the argument to
         * the dialog type and returns Unit.
         */
        @Override
        public Object invoke(final Object value) {
            accept((ConfirmationDialog) value);
            return Unit.INSTANCE;
        }
    }

    private static final class TextResultListener extends Lambda implements Function1 {
        final Channel $flow;

        TextResultListener(Channel $flow) {
            super(1);
            this.$flow = $flow;
        }

        public final void accept(TextInputDialog it) {
            TextInputDialog $this$run = it;

            TextInputDialog.Result result;
            // Result types other than PositiveResult and Dismissed offer nothing, so the collector
            // keeps waiting.
            if ((result = $this$run.getResult()) instanceof TextInputDialog.Result.PositiveResult) {
                $flow.offer(((TextInputDialog.Result.PositiveResult) result).getName());
            } else if (result instanceof TextInputDialog.Result.Dismissed) {
                $flow.offer(null);
            }
        }

        @Override
        public Object invoke(final Object value) {
            accept((TextInputDialog) value);
            return Unit.INSTANCE;
        }
    }

    private static final class SettingsResultListener extends Lambda implements Function1 {
        final Channel $flow;

        SettingsResultListener(Channel $flow) {
            super(1);
            this.$flow = $flow;
        }

        public final void accept(StreamQuality it) {
            $flow.offer(it);
        }

        @Override
        public Object invoke(final Object value) {
            accept((StreamQuality) value);
            return Unit.INSTANCE;
        }
    }
}
