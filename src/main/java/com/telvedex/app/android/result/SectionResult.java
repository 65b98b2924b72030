/*
 * Wraps one Section with its TrackingMeta and the list of ItemResults shown in it, all non-null. A
 * shared EMPTY instance is built once when the class loads and is reached through getEmpty or the
 * Companion. Values are compared by all three fields, copied by copy and copyWithDefaults$default,
 * and parcelled as the section, the tracking meta, an item count, then each item, which the nested
 * creator reads back in the same order.
 */
package com.telvedex.app.android.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.statemeta.TrackingMeta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class wrapping a [Section] together with its tracking metadata and item results.
 *
 * @param model the wrapped [Section].
 * @param trackingMeta how the user archived the result list
 * @param items the item results of the section
 */
public final class SectionResult implements ModelResult<Section>, Parcelable {
    /**
     * Built once in the static initializer below and handed out as the same instance by both
     * getEmpty methods.
     */
    public static final SectionResult EMPTY;
    /**
     * Holds no state and only forwards to getEmpty.
     */
    public static final SectionResultCompanion Companion = new SectionResultCompanion(null);
    private final Section model;
    private final TrackingMeta trackingMeta;
    /**
     * The constructor keeps the caller's list object as given, without copying it.
     */
    private final List<ItemResult> items;
    public static final Parcelable.Creator CREATOR = new SectionResultCreator();

    public SectionResult(Section section, TrackingMeta trackingMeta, List<ItemResult> list) {
        Intrinsics.checkNotNullParameter(section, "model");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        Intrinsics.checkNotNullParameter(list, "items");
        this.model = section;
        this.trackingMeta = trackingMeta;
        this.items = list;
    }

    static {
        Section companion = Section.Companion.getEMPTY();
        // EMPTY pairs the empty Section with a TrackingMeta whose first value is an empty string
        // and with an empty item list, so it reports zero items.
        TrackingMeta trackingMeta = new TrackingMeta("", null, 2, null);
        List<ItemResult> emptyItems = CollectionsKt.emptyList();
        EMPTY = new SectionResult(companion, trackingMeta, emptyItems);
    }

    public static final SectionResult getEmpty() {
        return EMPTY;
    }

    @Override
    public Section getModel() {
        return this.model;
    }

    public TrackingMeta getTrackingMeta() {
        return this.trackingMeta;
    }

    public final List<ItemResult> getItems() {
        return this.items;
    }

    /**
     * Bit 1 of i keeps the model, bit 2 keeps trackingMeta and bit 4 keeps items; with i = 4, for
     * example, a caller swaps in a new model and tracking meta but reuses the same item list.
     */
    public static SectionResult copyWithDefaults$default(SectionResult sectionResult, Section section, TrackingMeta trackingMeta, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            section = sectionResult.getModel();
        }
        if ((i & 2) != 0) {
            trackingMeta = sectionResult.getTrackingMeta();
        }
        if ((i & 4) != 0) {
            list = sectionResult.items;
        }
        return sectionResult.copy(section, trackingMeta, list);
    }

    public final SectionResult copy(Section section, TrackingMeta trackingMeta, List<ItemResult> list) {
        Intrinsics.checkNotNullParameter(section, "model");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        Intrinsics.checkNotNullParameter(list, "items");
        return new SectionResult(section, trackingMeta, list);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SectionResult) {
                SectionResult sectionResult = (SectionResult) obj;
                if (Intrinsics.areEqual(getModel(), sectionResult.getModel()) && Intrinsics.areEqual(getTrackingMeta(), sectionResult.getTrackingMeta()) && Intrinsics.areEqual(this.items, sectionResult.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hash is (model * 31 + trackingMeta) * 31 + items, so two sections holding equal items in the
     * same order hash alike.
     */
    public int hashCode() {
        Section model = getModel();
        int i = 0;
        int hashCode = (model != null ? model.hashCode() : 0) * 31;
        TrackingMeta trackingMeta = getTrackingMeta();
        int hashCode2 = (hashCode + (trackingMeta != null ? trackingMeta.hashCode() : 0)) * 31;
        List list = this.items;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SectionResult(model=");
        sb.append(getModel());
        sb.append(", trackingMeta=");
        sb.append(getTrackingMeta());
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Section and TrackingMeta write themselves with flags 0; the count is written before the
        // items so the reader knows how many ItemResults follow.
        this.model.writeToParcel(parcel, 0);
        this.trackingMeta.writeToParcel(parcel, 0);
        Collection<ItemResult> collection = this.items;
        parcel.writeInt(collection.size());
        for (ItemResult itemResult : collection) {
            itemResult.writeToParcel(parcel, 0);
        }
    }

    public static final class SectionResultCreator implements Parcelable.Creator {

        /**
         * Reads the section and tracking meta, then the count, and pre-sizes the list to it before
         * reading that many ItemResults with ItemResult's creator; a count of 0 yields an empty
         * list.
         */
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            Section section = (Section) Section.CREATOR.createFromParcel(parcel);
            TrackingMeta trackingMeta = (TrackingMeta) TrackingMeta.CREATOR.createFromParcel(parcel);
            int readInt = parcel.readInt();
            ArrayList<ItemResult> arrayList = new ArrayList<>(readInt);
            while (readInt != 0) {
                arrayList.add((ItemResult) ItemResult.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            return new SectionResult(section, trackingMeta, arrayList);
        }

        public final Object[] newArray(int i) {
            return new SectionResult[i];
        }
    }

    public static final class SectionResultCompanion {
        private SectionResultCompanion() {
        }

        /**
         * Forwards to the static getEmpty, so both paths return the same instance.
         */
        public final SectionResult getEmpty() {
            return SectionResult.getEmpty();
        }

        public SectionResultCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
