/*
 * Holds the user id placed in the context part of each LogEntity, written by Gson under the key
 * userId. Equality and hashing depend only on that string.
 */
package com.telvedex.app.android.core.tracking.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ContextEntity {
    @SerializedName("userId")
    private final String userId;

    public ContextEntity(String userId) {
        // A null id throws before assignment, so every instance built here has a non-null userId.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ContextEntity) && Intrinsics.areEqual(this.userId, ((ContextEntity) other).userId);
        }
        return true;
    }

    public int hashCode() {
        String userId = this.userId;
        if (userId != null) {
            return userId.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "ContextEntity(userId=" + this.userId + ")";
    }
}
