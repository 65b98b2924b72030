/*
 * Carries one tracked event inside a LogEntity: a link id, a type, a step, a session id and
 * free-form parameters, each written by Gson under its annotated key. Value equality and hashing
 * cover all five fields.
 */
package com.telvedex.app.android.core.tracking.network;

import com.google.gson.annotations.SerializedName;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EventEntity {
    @SerializedName("linkId")
    private final String linkId;
    @SerializedName("type")
    private final String type;
    @SerializedName("step")
    private final int step;
    @SerializedName("sessionId")
    private final long sessionId;
    @SerializedName("parameters")
    private final Map<String, Object> parameters;

    public EventEntity(String linkId, String type, int step, long sessionId, Map<String, ? extends Object> parameters) {
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.linkId = linkId;
        this.type = type;
        this.step = step;
        this.sessionId = sessionId;
        // The cast only widens the wildcard type; it neither copies nor checks the entries.
        this.parameters = (Map<String, Object>) parameters;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EventEntity) {
                EventEntity eventEntity = (EventEntity) other;
                if (Intrinsics.areEqual(this.linkId, eventEntity.linkId) && Intrinsics.areEqual(this.type, eventEntity.type) && this.step == eventEntity.step) {
                    if ((this.sessionId == eventEntity.sessionId) && Intrinsics.areEqual(this.parameters, eventEntity.parameters)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String linkId = this.linkId;
        int result = (linkId != null ? linkId.hashCode() : 0) * 31;
        String type = this.type;
        // Uses a 31-based fold in field order, so step ends up scaled by 961: steps 1 and 2 with
        // all else equal give hashes 961 apart. Long.hashCode folds the 64-bit session id into 32
        // bits by XOR of its two halves.
        int result2 = (((((result + (type != null ? type.hashCode() : 0)) * 31) + this.step) * 31) + Long.hashCode(this.sessionId)) * 31;
        Map parameters = this.parameters;
        return result2 + (parameters != null ? parameters.hashCode() : 0);
    }

    public String toString() {
        return "EventEntity(linkId=" + this.linkId + ", type=" + this.type + ", step=" + this.step + ", sessionId=" + this.sessionId + ", parameters=" + this.parameters + ")";
    }
}
