package com.telvedex.app.android.auth;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * IOException for authentication failures.
 */
public final class AuthException extends IOException {
    public AuthException(String str, Throwable th) {
        super(str, th);
    }

    public AuthException(String str) {
        this(str, null);
    }

    /**
     * Bit 1 sets the message to "" and bit 2 nulls the cause.
     */
    public AuthException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : th);
    }
}
