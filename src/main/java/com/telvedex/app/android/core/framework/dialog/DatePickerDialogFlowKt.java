/*
 * Turns DatePickerDialog's done callback into a Flow: each date passed to the callback is offered
 * to a channel, and the returned flow consumes that channel. Calling showWithFlow shows the dialog
 * at once, and the flow from consumeAsFlow can be collected only once.
 */
package com.telvedex.app.android.core.framework.dialog;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDate;

public final class DatePickerDialogFlowKt {
   public static final Flow<LocalDate> showWithFlow(DatePickerDialog $this$showWithFlow) {
      // Conflated channel: only the latest picked date is kept
      final Channel<LocalDate> channel = ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
      $this$showWithFlow.showWithDoneCallback((dialog, newDate) -> {
         channel.offer(newDate);
         return Unit.INSTANCE;
      });
      return kotlinx.coroutines.flow.FlowKt.consumeAsFlow(channel);
   }
}
