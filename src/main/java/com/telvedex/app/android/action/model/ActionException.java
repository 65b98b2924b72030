/*
 * Action failure raised as an unsupported operation with a required message.
 */
package com.telvedex.app.android.action.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionException extends UnsupportedOperationException {
    public ActionException(String message, Throwable cause) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ActionException(String message, Throwable cause, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces the message with an empty string and bit 2 replaces the cause with
        // null, so mask 3 resets both.
        this((defaultsMask & 1) != 0 ? "" : message, (defaultsMask & 2) != 0 ? null : cause);
    }
}
