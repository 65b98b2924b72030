/*
 * Immutable request body holding a new username, with equality and hash code based only on that
 * string.
 */
package com.telvedex.app.android.api.v1.model.request;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeUsernameRequest {
    private final String newUsername;

    public ChangeUsernameRequest(String newUsername) {
        // A null username is rejected here, but an empty string is accepted.
        Intrinsics.checkNotNullParameter(newUsername, "newUsername");
        this.newUsername = newUsername;
    }

    @Override
    public String toString() {
        return "ChangeUsernameRequest(newUsername=" + this.newUsername + ")";
    }

    @Override
    public int hashCode() {
        String username = this.newUsername;
        return username != null ? username.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChangeUsernameRequest) {
                ChangeUsernameRequest request = (ChangeUsernameRequest)other;
                if (Intrinsics.areEqual(this.newUsername, request.newUsername)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
