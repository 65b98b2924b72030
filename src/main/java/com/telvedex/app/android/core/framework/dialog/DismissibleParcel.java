/*
 * A Parcelable holder of three ints plus a mutable dismiss callback. Only the ints go into a
 * parcel: writeToParcel writes first, second and third in that order, and the creator reads them
 * back in the same order. An instance rebuilt from a parcel therefore carries the no-op callback
 * from the constructor, not the one set before writing.
 */
package com.telvedex.app.android.core.framework.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissibleParcel implements Parcelable {
   private final int first;
   private final int second;
   private final int third;
   private Function0<Unit> dismissCallback;
   public static final Parcelable.Creator<DismissibleParcel> CREATOR = (Parcelable.Creator)(new DismissibleParcel.DismissibleParcelCreator());

   @Override
   public int describeContents() {
      // 0 declares that the parcel holds no special objects such as file descriptors.
      return 0;
   }

   public final int getThird() {
      return this.third;
   }

   public final int getSecond() {
      return this.second;
   }

   public final Function0<Unit> getDismissCallback() {
      return this.dismissCallback;
   }

   public final int getFirst() {
      return this.first;
   }

   public final void setDismissCallback(Function0<Unit> dismissCallback) {
      this.dismissCallback = dismissCallback;
   }

   // The dismiss callback is not parcelled
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.first);
      parcel.writeInt(this.second);
      parcel.writeInt(this.third);
   }

   public DismissibleParcel(int first, int second, int third) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.dismissCallback = () -> Unit.INSTANCE;
   }

   public static final class DismissibleParcelCreator implements Parcelable.Creator {
      @Override
      public final DismissibleParcel createFromParcel(Parcel in) {
         // Java evaluates arguments left to right, so the three reads map to first, second and
         // third in write order. Reordering them would swap fields.
         return new DismissibleParcel(in.readInt(), in.readInt(), in.readInt());
      }

      @Override
      public final DismissibleParcel[] newArray(int size) {
         return new DismissibleParcel[size];
      }
   }
}
