/*
 * Holds a playable item together with two long values, duration and started, and carries them
 * across Android Parcels. writeToParcel writes the item and then the two longs, and the Parcel
 * constructor reads them back in that same order through the three-argument constructor, so the
 * two must be changed together. equals, hashCode and toString cover all three fields, and a null
 * item is allowed in each.
 */
package com.telvedex.app.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.feature.listen.playable.PlayableItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrackPlayData implements Parcelable {

	/**
	 * Android finds the creator through this static field named CREATOR when it rebuilds an
	 * instance from a Parcel.
	 */
	public static final CREATOR CREATOR = new CREATOR(null);
	private PlayableItem trackMetaData;
	private final long duration;
	private final long started;

	public final PlayableItem getTrackMetaData() {
		return this.trackMetaData;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Write order is item, duration, started; the constructor at the end reads in exactly this
		// order.
		parcel.writeParcelable(this.trackMetaData, flags);
		parcel.writeLong(this.duration);
		parcel.writeLong(this.started);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof TrackPlayData) {
				TrackPlayData data = (TrackPlayData)other;
				if(Intrinsics.areEqual(this.trackMetaData, data.trackMetaData) && this.duration == data.duration && this.started == data.started) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		PlayableItem metaData = this.trackMetaData;
		// A null item hashes as 0, which fits equals, since Intrinsics.areEqual treats two nulls
		// as equal.
		int metaDataHash = metaData != null?metaData.hashCode():0;
		// Example: item hash 1, duration 2, started 3 gives (1*31+2)*31+3 = 1026.
		return ((metaDataHash * 31 + Long.hashCode(this.duration)) * 31 + Long.hashCode(this.started));
	}

	@Override
	public String toString() {
		return "TrackPlayData(trackMetaData=" + this.trackMetaData + ", duration=" + this.duration + ", started=" + this.started + ")";
	}

	public TrackPlayData(PlayableItem trackMetaData, long duration, long started) {
		this.trackMetaData = trackMetaData;
		this.duration = duration;
		this.started = started;
	}

	public static final class CREATOR implements Parcelable.Creator<TrackPlayData> {
		private CREATOR() {
		}

		public CREATOR(DefaultConstructorMarker marker) {
			this();
		}

		@Override
		public TrackPlayData createFromParcel(Parcel parcel) {
			return new TrackPlayData(parcel);
		}

		@Override
		public TrackPlayData[] newArray(int size) {
			return new TrackPlayData[size];
		}
	}

	public TrackPlayData(Parcel parcel) {
		// Java evaluates arguments left to right, so the first readLong becomes duration and the
		// second becomes started.
		this((PlayableItem)parcel.readParcelable(PlayableItem.class.getClassLoader()), parcel.readLong(), parcel.readLong());
	}
}
