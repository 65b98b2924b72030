/*
 * Holds a list of StreamingUrl entries that Gson fills from a JSON "streams" field and that
 * Android can pass through a Parcel. writeToParcel and the Parcel constructor must stay symmetric:
 * the list is written with writeTypedList and read back with createTypedArrayList using
 * StreamingUrl.CREATOR. Android rebuilds instances through CREATOR, whose createFromParcel calls
 * the Parcel constructor.
 */
package com.telvedex.app.android.network.streaming;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.api.v1.model.StreamingUrl;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StreamingUrlResponse implements Parcelable {
    /**
     * Android finds this public static field by its name; null is passed only to select the marker
     * constructor.
     */
    public static final Creator CREATOR = new Creator(null);
    @com.google.gson.annotations.SerializedName("streams")
    private List<StreamingUrl> streams;

    /**
     * A null list is rejected at once; the given list is stored as is, without a copy.
     */
    public StreamingUrlResponse(List<StreamingUrl> streams) {
        Intrinsics.checkNotNullParameter(streams, "streams");
        this.streams = streams;
    }

    public final List<StreamingUrl> getStreams() {
        return this.streams;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeTypedList(this.streams);
    }

    public StreamingUrlResponse(Parcel parcel) {
        this(readStreams(parcel));
    }

    private static final List<StreamingUrl> readStreams(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        List<StreamingUrl> streams = parcel.createTypedArrayList(StreamingUrl.CREATOR);
        // A null read from the parcel never reaches the constructor's check; the fallback from
        // CollectionsKt.emptyList() is used instead.
        return streams != null ? streams : CollectionsKt.emptyList();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality is list equality, so element order and each StreamingUrl's equals decide
            // the result.
            return (obj instanceof StreamingUrlResponse) && Intrinsics.areEqual(this.streams, ((StreamingUrlResponse) obj).streams);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<StreamingUrl> list = this.streams;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "StreamingUrlResponse(streams=" + this.streams + ")";
    }

    public static final class Creator implements Parcelable.Creator<StreamingUrlResponse> {
        private Creator() {
        }

        @Override // android.os.Parcelable.Creator
        public StreamingUrlResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new StreamingUrlResponse(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public StreamingUrlResponse[] newArray(int size) {
            return new StreamingUrlResponse[size];
        }

        /**
         * The marker argument is ignored; the CREATOR initializer passes null for it.
         */
        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
