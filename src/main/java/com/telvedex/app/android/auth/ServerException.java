/*
 * An IOException that carries only a server error message, with no cause.
 */
package com.telvedex.app.android.auth;

import java.io.IOException;

public final class ServerException extends IOException {
    public ServerException(String message) {
        super(message, null);
    }
}
