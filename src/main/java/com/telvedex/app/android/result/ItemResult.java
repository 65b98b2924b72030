/*
 * Wraps one BaseItem with the TrackingMeta and StateMeta that go with it, all three required to be
 * non-null. It exposes the item through ModelResult, supports value equality, and moves between
 * Android components as a Parcelable: writeToParcel writes the item, then the tracking meta, then
 * the state meta, and the nested creator reads them back in that same order. Changes are made by
 * copying, with copyWithDefaults$default choosing which fields to keep from the receiver.
 */
package com.telvedex.app.android.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.statemeta.StateMeta;
import com.telvedex.app.android.statemeta.TrackingMeta;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class wrapping a [BaseItem] together with its tracking and state metadata.
 *
 * @param model the wrapped [BaseItem].
 * @param trackingMeta how the user archived the result list
 * @param stateMeta some state an certain item result might have like for example being selected.
 */
public final class ItemResult implements ModelResult<BaseItem>, Parcelable {
    private final BaseItem model;
    private final TrackingMeta trackingMeta;
    private final StateMeta stateMeta;
    /**
     * Used by Android and by SectionResult's creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ItemResultCreator();

    public ItemResult(BaseItem model, TrackingMeta trackingMeta, StateMeta stateMeta) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        Intrinsics.checkNotNullParameter(stateMeta, "stateMeta");
        this.model = model;
        this.trackingMeta = trackingMeta;
        this.stateMeta = stateMeta;
    }

    @Override
    public BaseItem getModel() {
        return this.model;
    }

    public final StateMeta getStateMeta() {
        return this.stateMeta;
    }

    public TrackingMeta getTrackingMeta() {
        return this.trackingMeta;
    }

    /**
     * Each set bit in i keeps the receiver's value in place of the argument: 1 for the model, 2
     * for trackingMeta, 4 for stateMeta. For example i = 3 keeps model and trackingMeta and uses
     * only the passed stateMeta.
     */
    public static ItemResult copyWithDefaults$default(ItemResult itemResult, BaseItem baseItem, TrackingMeta trackingMeta, StateMeta stateMeta, int i, Object obj) {
        if ((i & 1) != 0) {
            baseItem = itemResult.getModel();
        }
        if ((i & 2) != 0) {
            trackingMeta = itemResult.getTrackingMeta();
        }
        if ((i & 4) != 0) {
            stateMeta = itemResult.stateMeta;
        }
        return itemResult.copy(baseItem, trackingMeta, stateMeta);
    }

    public final ItemResult copy(BaseItem baseItem, TrackingMeta trackingMeta, StateMeta stateMeta) {
        Intrinsics.checkNotNullParameter(baseItem, "model");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        Intrinsics.checkNotNullParameter(stateMeta, "stateMeta");
        return new ItemResult(baseItem, trackingMeta, stateMeta);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemResult) {
                ItemResult itemResult = (ItemResult) obj;
                if (Intrinsics.areEqual(getModel(), itemResult.getModel()) && Intrinsics.areEqual(getTrackingMeta(), itemResult.getTrackingMeta()) && Intrinsics.areEqual(this.stateMeta, itemResult.stateMeta)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the three hashes as (model * 31 + trackingMeta) * 31 + stateMeta, matching the fields
     * compared in equals.
     */
    public int hashCode() {
        BaseItem model = getModel();
        int i = 0;
        int hashCode = (model != null ? model.hashCode() : 0) * 31;
        TrackingMeta trackingMeta = getTrackingMeta();
        int hashCode2 = (hashCode + (trackingMeta != null ? trackingMeta.hashCode() : 0)) * 31;
        StateMeta stateMeta = this.stateMeta;
        if (stateMeta != null) {
            i = stateMeta.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ItemResult(model=");
        sb.append(getModel());
        sb.append(", trackingMeta=");
        sb.append(getTrackingMeta());
        sb.append(", stateMeta=");
        sb.append(this.stateMeta);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The model goes through writeParcelable, which records its class so it can be restored as its
     * concrete type, while the two metas write their own fields with flags 0; the write order here
     * must match createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(this.model, i);
        this.trackingMeta.writeToParcel(parcel, 0);
        this.stateMeta.writeToParcel(parcel, 0);
    }

    public static final class ItemResultCreator implements Parcelable.Creator {

        /**
         * Reads fields back in write order: the item through readParcelable with this class's
         * loader, then TrackingMeta and StateMeta through their creators; reordering either side
         * corrupts every field read after the change.
         */
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new ItemResult((BaseItem) parcel.readParcelable(ItemResult.class.getClassLoader()), (TrackingMeta) TrackingMeta.CREATOR.createFromParcel(parcel), (StateMeta) StateMeta.CREATOR.createFromParcel(parcel));
        }

        public final Object[] newArray(int i) {
            return new ItemResult[i];
        }
    }
}
