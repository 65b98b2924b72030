/*
 * Holds one log record for upload: an id, SystemEntity device data, ContextEntity user data, an
 * EventEntity, a timestamp and a list of domains, written by Gson under the annotated keys. A
 * RequestEntity carries a list of these. Equality is deep because it calls equals on the nested
 * entities, so two records match only when every nested field matches too.
 */
package com.telvedex.app.android.core.tracking.network;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LogEntity {
    @SerializedName("id")
    private final String id;
    @SerializedName("system")
    private final SystemEntity system;
    @SerializedName("context")
    private final ContextEntity context;
    @SerializedName("event")
    private final EventEntity event;
    @SerializedName("timestamp")
    private final long timestamp;
    @SerializedName("domains")
    private final List<String> domains;

    /**
     * Every reference argument is null-checked before any field is set; a null throws and no
     * instance is made. The timestamp is a primitive and is taken as is, including zero or
     * negative values.
     */
    public LogEntity(String id, SystemEntity system, ContextEntity context, EventEntity event, long timestamp, List<String> domains) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(system, "system");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(domains, "domains");
        this.id = id;
        this.system = system;
        this.context = context;
        this.event = event;
        this.timestamp = timestamp;
        this.domains = domains;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LogEntity) {
                LogEntity logEntity = (LogEntity) other;
                if (Intrinsics.areEqual(this.id, logEntity.id) && Intrinsics.areEqual(this.system, logEntity.system) && Intrinsics.areEqual(this.context, logEntity.context) && Intrinsics.areEqual(this.event, logEntity.event)) {
                    if ((this.timestamp == logEntity.timestamp) && Intrinsics.areEqual(this.domains, logEntity.domains)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        SystemEntity systemEntity = this.system;
        int result2 = (result + (systemEntity != null ? systemEntity.hashCode() : 0)) * 31;
        ContextEntity contextEntity = this.context;
        int result3 = (result2 + (contextEntity != null ? contextEntity.hashCode() : 0)) * 31;
        EventEntity eventEntity = this.event;
        // Nested hashes are folded in before the timestamp, so a change in the event's hash shifts
        // the result by 961 times that change, and a change in the timestamp's Long.hashCode
        // shifts it by 31 times that change.
        int result4 = (((result3 + (eventEntity != null ? eventEntity.hashCode() : 0)) * 31) + Long.hashCode(this.timestamp)) * 31;
        List domains = this.domains;
        return result4 + (domains != null ? domains.hashCode() : 0);
    }

    public String toString() {
        return "LogEntity(id=" + this.id + ", system=" + this.system + ", context=" + this.context + ", event=" + this.event + ", timestamp=" + this.timestamp + ", domains=" + this.domains + ")";
    }
}
