/*
 * Holds the arguments for a paginated library list: a list id, a section id, a correlation id, the
 * items already loaded and a total item count. It exposes them through PaginationState, where the
 * section id serves as the title and the correlation id as the subtitle. Instances travel through
 * Android Parcels, so writeToParcel and the nested ParametersCreator must keep exactly the same
 * field order. Equality, hashing and toString cover all five values, so two instances with equal
 * strings, equal lists and equal counts compare equal.
 */
package com.telvedex.app.android.feature.library.domain.paginated;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.feature.lists.pagination.PaginationState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryPaginatedListParameters implements PaginationState {
    /**
     * Android looks up this static field to rebuild instances from a Parcel; it hands that work to
     * ParametersCreator below.
     */
    public static final Parcelable.Creator CREATOR = new ParametersCreator();

    private final String listId;
    private final String sectionId;
    private final String correlationId;
    /**
     * The constructor stores the list it is given as is.
     */
    private final List<ItemResult> initialItems;
    /**
     * Written last to the parcel, after every item, and read back last as well.
     */
    private final int totalItems;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(listId);
        parcel.writeString(sectionId);
        parcel.writeString(correlationId);
        Collection collection = initialItems;
        // The count comes before the items so that createFromParcel knows how many ItemResult
        // entries to read before the trailing totalItems.
        parcel.writeInt(collection.size());

        for (Object next : collection) {
            ((ItemResult) next).writeToParcel(parcel, 0);
        }
        parcel.writeInt(totalItems);
    }

    @Override
    public String getTitle() {
        // The section id doubles as the PaginationState title.
        return sectionId;
    }

    @Override
    public String getSubtitle() {
        // The correlation id doubles as the PaginationState subtitle.
        return correlationId;
    }

    @Override
    public List<ItemResult> getItems() {
        return initialItems;
    }

    @Override
    public int getPageNumber() {
        // Always 0, because this type keeps no page position of its own.
        return 0;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public LibraryPaginatedListParameters(String id, String sectionId, String correlationId, List<ItemResult> initialItems, int totalItems) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(correlationId, "correlationId");
        Intrinsics.checkNotNullParameter(initialItems, "initialItems");
        this.listId = id;
        this.sectionId = sectionId;
        this.correlationId = correlationId;
        this.initialItems = initialItems;
        this.totalItems = totalItems;
    }

    // Applies the defaults for the parameters whose bits are set in the mask
    public LibraryPaginatedListParameters(String id, String sectionId, String correlationId, List items, int totalItems, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bits 1, 8 and 16 are examined. For example, mask 9 (1 + 8) yields id "" and an
        // empty item list while keeping the given totalItems, and sectionId and correlationId are
        // always passed through unchanged.
        this((defaultsMask & 1) != 0 ? "" : id, sectionId, correlationId, (defaultsMask & 8) != 0 ? CollectionsKt.emptyList() : items, (defaultsMask & 16) != 0 ? 0 : totalItems);
    }

    @Override
    public String getId() {
        return this.listId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LibraryPaginatedListParameters) {
                LibraryPaginatedListParameters other = (LibraryPaginatedListParameters) obj;
                // Compares through the getters, so title and subtitle stand for the section and
                // correlation ids, and the item lists are compared element by element through List
                // equality.
                if (Intrinsics.areEqual(getId(), other.getId()) && Intrinsics.areEqual(getTitle(), other.getTitle()) && Intrinsics.areEqual(getSubtitle(), other.getSubtitle()) && Intrinsics.areEqual(getItems(), other.getItems()) && getTotalItems() == other.getTotalItems()) {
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
        String value = getId();
        int itemsHash = 0;
        int idHash;
        if (value != null) {
            idHash = value.hashCode();
        } else {
            idHash = 0;
        }

        value = getTitle();
        int titleHash;
        if (value != null) {
            titleHash = value.hashCode();
        } else {
            titleHash = 0;
        }

        value = getSubtitle();
        int subtitleHash;
        if (value != null) {
            subtitleHash = value.hashCode();
        } else {
            subtitleHash = 0;
        }

        List listItems = getItems();
        if (listItems != null) {
            itemsHash = listItems.hashCode();
        }
        // Folds the five parts with the multiplier 31. For example, if every hash were 0 and
        // totalItems were 5, the result would be 5. The null branches above give 0, but the
        // constructor already refuses null strings and a null list.
        return ((((idHash * 31 + titleHash) * 31 + subtitleHash) * 31) + itemsHash) * 31 + getTotalItems();
    }

    @Override
    public String toString() {
        return "LibraryPaginatedListParameters(id=" + this.getId() + ", sectionId=" + this.getTitle() + ", correlationId=" + this.getSubtitle() + ", initialItems=" + this.getItems() + ", totalItems=" + this.getTotalItems() + ")";
    }

    public static final class ParametersCreator implements Parcelable.Creator {
        @Override
        public final LibraryPaginatedListParameters createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            String id = parcel.readString();
            String sectionId = parcel.readString();
            String subtitle = parcel.readString();
            // Reads mirror writeToParcel step by step: three strings, the item count, that many
            // items, then totalItems.
            int size = parcel.readInt();
            List<ItemResult> items = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {
                ItemResult item = (ItemResult) ItemResult.CREATOR.createFromParcel(parcel);
                items.add(item);
            }

            // totalItems is read only after the loop, which matches its last position in the
            // parcel. A null string read here fails the constructor's null checks.
            return new LibraryPaginatedListParameters(id, sectionId, subtitle, items, parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a typed array so Parcel code can hold several of these objects.
            return new LibraryPaginatedListParameters[size];
        }
    }
}
