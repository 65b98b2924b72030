/*
 * Request body for both TrackingApi.upload and LogApi.log, holding LogEntity records under data
 * and a list of ids under dataIds. Neither list may be null, though either may be empty.
 */
package com.telvedex.app.android.core.tracking.network;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RequestEntity {
    @SerializedName("data")
    private final List<LogEntity> data;
    @SerializedName("dataIds")
    private final List<String> dataIds;

    public RequestEntity(List<LogEntity> data, List<String> dataIds) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(dataIds, "dataIds");
        this.data = data;
        this.dataIds = dataIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Both lists are compared with List.equals, where order matters, so the same records
            // in a different order make two requests unequal.
            return (other instanceof RequestEntity) && Intrinsics.areEqual(this.data, ((RequestEntity) other).data) && Intrinsics.areEqual(this.dataIds, ((RequestEntity) other).dataIds);
        }
        return true;
    }

    public int hashCode() {
        List<LogEntity> data = this.data;
        int result = (data != null ? data.hashCode() : 0) * 31;
        List<String> dataIds = this.dataIds;
        return result + (dataIds != null ? dataIds.hashCode() : 0);
    }

    public String toString() {
        return "RequestEntity(data=" + this.data + ", dataIds=" + this.dataIds + ")";
    }
}
