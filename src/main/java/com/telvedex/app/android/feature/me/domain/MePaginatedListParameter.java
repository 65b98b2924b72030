package com.telvedex.app.android.feature.me.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.feature.lists.pagination.PaginationState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Parcelable pagination state for a Me section list. The interface getters map onto other fields:
 * getTitle returns sectionId, getSubtitle returns correlationId, and getPageNumber returns
 * totalItems.
 */
public final class MePaginatedListParameter
  implements PaginationState
{
  public static final Parcelable.Creator CREATOR = new Creator();
  private final String correlationId;
  private final List<ItemResult> initialItems;
  private final String itemId;
  private final String sectionId;
  private final int totalItems;

  // Kotlin default-argument constructor: id defaults to "", items to an empty list, total to 0.
  public MePaginatedListParameter(String paramString1, String paramString2, String paramString3, List paramList, int paramInt, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker)
  {
    // Bits 2 and 4, for sectionId and correlationId, are never tested. Those two always come from
    // the arguments.
    this((mask & 1) != 0 ? "" : paramString1, paramString2, paramString3, (mask & 8) != 0 ? kotlin.collections.CollectionsKt.emptyList() : paramList, (mask & 0x10) != 0 ? 0 : paramInt);
  }

  public MePaginatedListParameter(String paramString1, String paramString2, String paramString3, List<ItemResult> paramList, int paramInt)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramString1, "id");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramString2, "sectionId");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramString3, "correlationId");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramList, "initialItems");
    this.itemId = paramString1;
    this.sectionId = paramString2;
    this.correlationId = paramString3;
    this.initialItems = paramList;
    this.totalItems = paramInt;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject) {
      if (paramObject instanceof MePaginatedListParameter) {
        MePaginatedListParameter other = (MePaginatedListParameter)paramObject;
        // All five fields take part, read through their getters. hashCode must stay in step with
        // this.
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
    // For example, field hashes 1, 2, 3, 4 and total 5 give (((1 * 31 + 2) * 31 + 3) * 31 + 4) *
    // 31 + 5 = 986115.
    return (j * 31 + i) * 31 + getPageNumber();
  }

  @Override
  public String toString()
  {
    return "MePaginatedListParameter(id=" + getId() + ", sectionId=" + getTitle() + ", correlationId=" + getSubtitle() + ", initialItems=" + getItems() + ", totalItems=" + getPageNumber() + ")";
  }

  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramParcel, "parcel");
    // Write order is id, sectionId, correlationId, item count, each item, then totalItems.
    // createFromParcel depends on exactly this order.
    paramParcel.writeString(this.itemId);
    paramParcel.writeString(this.sectionId);
    paramParcel.writeString(this.correlationId);
    // The count is written first so the reader knows how many items follow.
    paramParcel.writeInt(this.initialItems.size());
    Iterator<ItemResult> localIterator = this.initialItems.iterator();
    while (localIterator.hasNext()) {
      localIterator.next().writeToParcel(paramParcel, 0);
    }
    paramParcel.writeInt(this.totalItems);
  }

  public static final class Creator
    implements Parcelable.Creator
  {
    @Override
    public final MePaginatedListParameter createFromParcel(Parcel paramParcel)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramParcel, "in");
      Object localObject1 = paramParcel.readString();
      Object localObject2 = paramParcel.readString();
      Object localObject3 = paramParcel.readString();
      // The count sizes the list and bounds the loop. A count of 0 reads no items.
      int j = paramParcel.readInt();
      ArrayList<ItemResult> localArrayList = new ArrayList<>(j);
      for (int i = 0; i != j; i++) {
        // Each item is read back by ItemResult.CREATOR in the order it was written.
        localArrayList.add((ItemResult)ItemResult.CREATOR.createFromParcel(paramParcel));
      }
      // totalItems is read last because it was written after the items.
      return new MePaginatedListParameter((String)localObject1, (String)localObject2, (String)localObject3, localArrayList, paramParcel.readInt());
    }

    @Override
    public final MePaginatedListParameter[] newArray(int paramInt)
    {
      return new MePaginatedListParameter[paramInt];
    }
  }
}
