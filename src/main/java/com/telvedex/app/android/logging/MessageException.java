/*
 * Checked exception carrying only a message, which CrashlyticsTree builds to report warnings and
 * errors.
 */
package com.telvedex.app.android.logging;

import kotlin.jvm.internal.Intrinsics;

final class MessageException extends Exception {
   public MessageException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
