/*
 * Pagination state for a section list: an id, a section id, a correlation id, the items already
 * loaded and a count, and it can travel in a Parcel. The PaginationState getters expose these
 * fields under other names: getTitle returns the section id, getSubtitle the correlation id, and
 * getPageNumber the count. equals, hashCode and toString all go through those getters.
 * writeToParcel and Creator.createFromParcel must stay in step, handling the three strings, the
 * item count, each item and the final count in the same order.
 */
package com.telvedex.app.android.feature.me.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.feature.lists.pagination.PaginationState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MePaginatedListParameter
  implements PaginationState
{
  /**
   * The Android framework reads this to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator CREATOR = new Creator();
  private final String correlationId;
  private final List<ItemResult> initialItems;
  private final String itemId;
  private final String sectionId;
  private final int totalItems;

  // Kotlin default-argument constructor: id defaults to "", items to an empty list, total to 0.
  public MePaginatedListParameter(String itemId, String sectionId, String correlationId, List initialItems, int totalItems, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker)
  {
    // Example: MePresenter passes mask 1 with a null id, so the id becomes an empty string, while
    // section id, correlation id, items and count are used as given.
    this((mask & 1) != 0 ? "" : itemId, sectionId, correlationId, (mask & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : initialItems, (mask & 0x10) != 0 ? 0 : totalItems);
  }

  public MePaginatedListParameter(String itemId, String sectionId, String correlationId, List<ItemResult> initialItems, int totalItems)
  {
    // All three strings and the list must be non-null; a null fails here, before any field is set.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId, "id");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionId, "sectionId");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(correlationId, "correlationId");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialItems, "initialItems");
    this.itemId = itemId;
    this.sectionId = sectionId;
    this.correlationId = correlationId;
    this.initialItems = initialItems;
    this.totalItems = totalItems;
  }

  @Override
  public int describeContents()
  {
    // Writes no file descriptors, so no content flags are reported.
    return 0;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if (paramObject instanceof MePaginatedListParameter) {
        MePaginatedListParameter other = (MePaginatedListParameter)paramObject;
        // Compares every field through its getter. List equality depends on the equals of the
        // ItemResult elements.
        if (kotlin.jvm.internal.Intrinsics.areEqual(getId(), other.getId()) && kotlin.jvm.internal.Intrinsics.areEqual(getTitle(), other.getTitle()) && kotlin.jvm.internal.Intrinsics.areEqual(getSubtitle(), other.getSubtitle())
            && kotlin.jvm.internal.Intrinsics.areEqual(getItems(), other.getItems()) && getPageNumber() == other.getPageNumber()) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public String getId()
  {
    return this.itemId;
  }

  @Override
  public List<ItemResult> getItems()
  {
    return this.initialItems;
  }

  @Override
  public int getPageNumber()
  {
    return this.totalItems;
  }

  @Override
  public String getSubtitle()
  {
    return this.correlationId;
  }

  @Override
  public String getTitle()
  {
    return this.sectionId;
  }

  @Override
  public int hashCode()
  {
    Object localObject = getId();
    int i1 = 0;
    int i;
    if (localObject != null) {
      i = localObject.hashCode();
    } else {
      i = 0;
    }
    localObject = getTitle();
    int j;
    if (localObject != null) {
      j = localObject.hashCode();
    } else {
      j = 0;
    }
    int k = i * 31 + j;
    localObject = getSubtitle();
    int m;
    if (localObject != null) {
      m = localObject.hashCode();
    } else {
      m = 0;
    }
    j = k * 31 + m;
    localObject = getItems();
    i = i1;
    if (localObject != null) {
      i = localObject.hashCode();
    }
    // Example: id hash 1, section hash 2, correlation hash 3, items hash 4 and count 5 give
    // (((1*31 + 2)*31 + 3)*31 + 4)*31 + 5 = 986115. Null references contribute 0.
    return (j * 31 + i) * 31 + getPageNumber();
  }

  @Override
  public String toString()
  {
    return "MePaginatedListParameter(id=" + getId() + ", sectionId=" + getTitle() + ", correlationId=" + getSubtitle() + ", initialItems=" + getItems() + ", totalItems=" + getPageNumber() + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.itemId);
    parcel.writeString(this.sectionId);
    parcel.writeString(this.correlationId);
    // Writes the item count before the items, so the reader knows how many to read back.
    parcel.writeInt(this.initialItems.size());
    Iterator<ItemResult> iterator = this.initialItems.iterator();
    while (iterator.hasNext()) {
      // Each item is written with flags 0 and read back through ItemResult.CREATOR, so the write
      // and read order inside ItemResult must match as well.
      iterator.next().writeToParcel(parcel, 0);
    }
    parcel.writeInt(this.totalItems);
  }

  public static final class Creator
    implements Parcelable.Creator
  {
    @Override
    public final MePaginatedListParameter createFromParcel(Parcel parcel)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "in");
      Object itemId = parcel.readString();
      Object sectionId = parcel.readString();
      Object correlationId = parcel.readString();
      int size = parcel.readInt();
      ArrayList<ItemResult> initialItems = new ArrayList<>(size);
      // Reads exactly size items, and a size of 0 yields an empty list. The readInt afterwards
      // supplies the count written last.
      for (int i = 0; i != size; i++) {
        initialItems.add((ItemResult)ItemResult.CREATOR.createFromParcel(parcel));
      }
      return new MePaginatedListParameter((String)itemId, (String)sectionId, (String)correlationId, initialItems, parcel.readInt());
    }

    @Override
    public final MePaginatedListParameter[] newArray(int size)
    {
      return new MePaginatedListParameter[size];
    }
  }
}
