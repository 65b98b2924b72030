/*
 * Carries what an artist paginated list needs to start: an id, a section id, a correlation id, the
 * total item count and the items already loaded. It is an immutable PaginationState that can be
 * passed through an Android Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order, because a Parcel holds values in sequence with no field names. The PaginationState
 * getters expose sectionId as the title and correlationId as the subtitle, and the page number is
 * always 0.
 */
package com.telvedex.app.android.feature.artist.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.feature.lists.pagination.PaginationState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistPaginatedListParameters implements PaginationState {
    private final String correlationId;
    private final String id;
    private final List<ItemResult> initialItems;
    private final String sectionId;
    private final int totalItems;
    /**
     * Android locates this public static CREATOR field by name when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ArtistPaginatedListParameters> {
        @Override
        public final ArtistPaginatedListParameters createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String id = in.readString();
            String sectionId = in.readString();
            String correlationId = in.readString();
            int totalItems = in.readInt();
            // This is the item count that writeToParcel wrote, and the loop reads exactly that
            // many items back. A count of 0 gives an empty list, and a negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            int count = in.readInt();
            ArrayList<ItemResult> list = new ArrayList<>(count);
            while (count != 0) {
                list.add((ItemResult) ItemResult.CREATOR.createFromParcel(in));
                count--;
            }
            return new ArtistPaginatedListParameters(id, sectionId, correlationId, totalItems, list);
        }

        @Override
        public final ArtistPaginatedListParameters[] newArray(int size) {
            return new ArtistPaginatedListParameters[size];
        }
    }

    public ArtistPaginatedListParameters(String id, String sectionId, String correlationId, int totalItems, List<ItemResult> initialItems) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(correlationId, "correlationId");
        Intrinsics.checkNotNullParameter(initialItems, "initialItems");
        this.id = id;
        this.sectionId = sectionId;
        this.correlationId = correlationId;
        this.totalItems = totalItems;
        this.initialItems = initialItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getPageNumber() {
        return 0;
    }

    public int getTotalItems() {
        return this.totalItems;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public List<ItemResult> getItems() {
        return this.initialItems;
    }

    @Override
    public String getTitle() {
        // The title slot returns sectionId; equals, hashCode and toString also read it through
        // this getter.
        return this.sectionId;
    }

    @Override
    public String getSubtitle() {
        return this.correlationId;
    }

    /**
     * Folds the fields in declaration order as ((((id * 31 + sectionId) * 31 + correlationId) * 31
     * + totalItems) * 31) + items. With hashes 1, 2, 3, a total of 4 and an items hash of 5, that
     * is ((((31 + 2) * 31 + 3) * 31 + 4) * 31) + 5 = 986115.
     */
    @Override
    public int hashCode() {
        String id = getId();
        int initialItemsHash = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String sectionId = getTitle();
        int hashCode2 = (hashCode + (sectionId != null ? sectionId.hashCode() : 0)) * 31;
        String correlationId = getSubtitle();
        int hashCode3 = (((hashCode2 + (correlationId != null ? correlationId.hashCode() : 0)) * 31) + getTotalItems()) * 31;
        List<ItemResult> initialItems = getItems();
        if (initialItems != null) {
            initialItemsHash = initialItems.hashCode();
        }
        return hashCode3 + initialItemsHash;
    }

    public ArtistPaginatedListParameters(String id, String sectionId, String correlationId, int totalItems, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 16 of mask marks the fifth argument, initialItems, as omitted and replaces it with
        // an empty list. For example, mask 16 with a null list yields no items, while mask 0
        // passes list through, and a null list then fails the null check.
        this(id, sectionId, correlationId, totalItems, (mask & 16) != 0 ? CollectionsKt.emptyList() : list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArtistPaginatedListParameters) {
                ArtistPaginatedListParameters artistPaginatedListParameters = (ArtistPaginatedListParameters) obj;
                if (Intrinsics.areEqual(getId(), artistPaginatedListParameters.getId()) && Intrinsics.areEqual(getTitle(), artistPaginatedListParameters.getTitle()) && Intrinsics.areEqual(getSubtitle(), artistPaginatedListParameters.getSubtitle())) {
                    // All five fields must match; the items are compared with List.equals, element
                    // by element in order.
                    if (!(getTotalItems() == artistPaginatedListParameters.getTotalItems()) || !Intrinsics.areEqual(getItems(), artistPaginatedListParameters.getItems())) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "ArtistPaginatedListParameters(id=" + getId() + ", sectionId=" + getTitle() + ", correlationId=" + getSubtitle() + ", totalItems=" + getTotalItems() + ", initialItems=" + getItems() + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.sectionId);
        parcel.writeString(this.correlationId);
        parcel.writeInt(this.totalItems);
        List<ItemResult> list = this.initialItems;
        // The size goes before the items so that createFromParcel knows how many to read back.
        parcel.writeInt(list.size());
        for (ItemResult itemResult : list) {
            itemResult.writeToParcel(parcel, 0);
        }
    }
}
