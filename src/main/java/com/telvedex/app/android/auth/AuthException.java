/*
 * An IOException for authentication errors that carries a message and an optional cause.
 */
package com.telvedex.app.android.auth;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AuthException extends IOException {
    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }

    public AuthException(String message) {
        this(message, null);
    }

    /**
     * Default-argument bridge: mask bit 1 substitutes an empty message and bit 2 a null cause, so
     * mask 2 keeps the message and drops the cause.
     */
    public AuthException(String message, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? null : cause);
    }
}
