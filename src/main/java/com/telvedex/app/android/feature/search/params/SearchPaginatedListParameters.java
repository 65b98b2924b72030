/*
 * Carries a search section's paging input as a Parcelable value object with final fields: the
 * query, section id, correlation id, the items already loaded, a total count and an id. It serves
 * them through PaginationState, whose title, subtitle, items and page-number accessors return the
 * section id, correlation id, initial items and total count. writeToParcel and
 * ParameterCreator.createFromParcel must keep the same field order, because the parcel holds no
 * field names. equals, hashCode and toString cover all six fields.
 */
package com.telvedex.app.android.feature.search.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.feature.lists.pagination.PaginationState;
import com.telvedex.app.android.result.ItemResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPaginatedListParameters implements PaginationState {
    /**
     * Rebuilds an instance from a parcel written by writeToParcel; CREATOR is the static field
     * name Android's Parcelable mechanism looks up.
     */
    public static final Parcelable.Creator CREATOR = new ParameterCreator();
    private final String query;
    private final String sectionId;
    private final String correlationId;
    private final List<ItemResult> initialItems;
    private final int totalItems;
    private final String id;

    public SearchPaginatedListParameters(String query, String sectionId, String correlationId, List<ItemResult> initialItems, int totalItems, String id) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(correlationId, "correlationId");
        Intrinsics.checkNotNullParameter(initialItems, "initialItems");
        Intrinsics.checkNotNullParameter(id, "id");
        this.query = query;
        this.sectionId = sectionId;
        this.correlationId = correlationId;
        this.initialItems = initialItems;
        this.totalItems = totalItems;
        this.id = id;
    }

    // Defaults the id to "" when bit 0x20 of the mask is set
    public SearchPaginatedListParameters(String query, String sectionId, String correlationId, List initialItems, int totalItems, String id, int mask, DefaultConstructorMarker marker) {
        // All other mask bits are ignored and the marker is unused. SearchRouter calls this with
        // mask 32 and a null id, so 32 & 32 is non-zero and the id becomes an empty string before
        // the main constructor's not-null check runs.
        this(query, sectionId, correlationId, initialItems, totalItems, (mask & 32) != 0 ? "" : id);
    }

    @Override
    public String getTitle() {
        // The section id serves as the PaginationState title, and equals and hashCode reach it
        // through this getter.
        return this.sectionId;
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public List<ItemResult> getItems() {
        return this.initialItems;
    }

    @Override
    public int getPageNumber() {
        // The page-number accessor reports the stored totalItems value unchanged.
        return this.totalItems;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getSubtitle() {
        // The correlation id is exposed as the subtitle.
        return this.correlationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchPaginatedListParameters) {
                SearchPaginatedListParameters searchPaginatedListParameters = (SearchPaginatedListParameters) obj;
                // query is read from the field and the other five through the interface getters,
                // which return the same fields; the item lists are compared with List.equals, so
                // both element order and element equality matter.
                if (Intrinsics.areEqual(this.query, searchPaginatedListParameters.query) && Intrinsics.areEqual(getTitle(), searchPaginatedListParameters.getTitle()) && Intrinsics.areEqual(getSubtitle(), searchPaginatedListParameters.getSubtitle()) && Intrinsics.areEqual(getItems(), searchPaginatedListParameters.getItems()) && getPageNumber() == searchPaginatedListParameters.getPageNumber() && Intrinsics.areEqual(getId(), searchPaginatedListParameters.getId())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.query;
        // Each field is folded in with multiplier 31 in the same order equals compares them, so
        // equal instances give equal hashes; int overflow simply wraps.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String title = getTitle();
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = getSubtitle();
        int hashCode3 = (hashCode2 + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        List<ItemResult> items = getItems();
        String id = getId();
        int hashCode4 = ((((hashCode3 + (items != null ? items.hashCode() : 0)) * 31) + getPageNumber()) * 31) + (id != null ? id.hashCode() : 0);
        return hashCode4;
    }

    @Override
    public String toString() {
        return "SearchPaginatedListParameters(query=" + this.query + ", sectionId=" + getTitle() + ", correlationId=" + getSubtitle() + ", initialItems=" + getItems() + ", totalItems=" + getPageNumber() + ", id=" + getId() + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.query);
        parcel.writeString(this.sectionId);
        parcel.writeString(this.correlationId);
        List<ItemResult> list = this.initialItems;
        // The count is written first so the reader knows how many items follow; each item writes
        // itself with flags 0.
        parcel.writeInt(list.size());
        for (ItemResult itemResult : list) {
            itemResult.writeToParcel(parcel, 0);
        }
        // totalItems and id follow the items, matching the read order in createFromParcel.
        parcel.writeInt(this.totalItems);
        parcel.writeString(this.id);
    }

    public static final class ParameterCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String source = in.readString();
            String sectionId = in.readString();
            String subtitle = in.readString();
            int size = in.readInt();
            // A negative size from a corrupt parcel makes the ArrayList constructor throw
            // IllegalArgumentException; a size of 0 skips the loop and yields an empty list.
            ArrayList<ItemResult> arrayList = new ArrayList<>(size);
            while (size != 0) {
                // Each element is rebuilt by ItemResult's own creator, which has to consume
                // exactly what ItemResult.writeToParcel wrote, or every later read here is
                // misaligned.
                arrayList.add((ItemResult) ItemResult.CREATOR.createFromParcel(in));
                size--;
            }
            // Java evaluates arguments left to right, so the int total is read before the trailing
            // id string; a null string read at any position fails the constructor's not-null
            // check.
            return new SearchPaginatedListParameters(source, sectionId, subtitle, arrayList, in.readInt(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets Android allocate typed arrays when unparcelling arrays of this class.
            return new SearchPaginatedListParameters[size];
        }
    }
}
