/*
 * Models an item's download state as a closed set of four Parcelable variants: Removed, None,
 * Downloading and Downloaded. Each variant carries an optional BaseItem, and Downloading also
 * carries an int progress. Each variant keeps the item in its own field and passes null to the
 * parent, so the parent's baseItem is always null and the subclass getter is the only place the
 * item can be read. Equality, hashing and toString are written for each variant, and each CREATOR
 * reads fields in the same order writeToParcel writes them.
 */
package com.telvedex.app.android.download.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvedex.app.android.api.v1.model.BaseItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class DownloadState implements Parcelable permits DownloadState.Removed, DownloadState.None, DownloadState.Downloading, DownloadState.Downloaded {
    private final BaseItem baseItem;

    private DownloadState(BaseItem baseItem) {
        this.baseItem = baseItem;
    }

    /**
     * This is a default-argument constructor: if bit 1 of mask is set, baseItem becomes null. For
     * example, mask 1 gives null whatever item is passed, and mask 0 keeps the given item.
     */
    DownloadState(BaseItem baseItem, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : baseItem);
    }

    public static final class Removed extends DownloadState {
        /**
         * Android looks up this static CREATOR by name to unparcel a Removed; it is a raw type, so
         * createFromParcel returns Object.
         */
        public static final Parcelable.Creator CREATOR = new Removed.RemovedCreator();

        private final BaseItem baseItem;

        public Removed(BaseItem baseItem) {
            // Mask 1 sends null to the parent field, and the item is stored only in this
            // subclass's own field.
            super(null, 1, null);
            this.baseItem = baseItem;
        }

        public BaseItem getBaseItem() {
            return this.baseItem;
        }

        /**
         * Mask bit 1 replaces baseItem with null; the no-arg Removed() uses this with mask 1 to
         * build a Removed with no item.
         */
        public Removed(BaseItem baseItem, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : baseItem);
        }

        public Removed() {
            this(null, 1, null);
        }

        public String toString() {
            return "Removed(baseItem=" + getBaseItem() + ")";
        }

        public int hashCode() {
            BaseItem baseItem = getBaseItem();
            // A null item hashes to 0, which stays consistent with equals, because two Removed
            // with null items compare equal.
            return (baseItem != null) ? baseItem.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Removed) {
                    Removed removed = (Removed) other;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls
                    // BaseItem.equals.
                    if (Intrinsics.areEqual(getBaseItem(), removed.getBaseItem()))
                        return true;
                }
                // The class is checked first, so a None or Downloaded holding the same item is
                // never equal to a Removed.
                return false;
            }
            return true;
        }

        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The item, possibly null, is the only thing written; createFromParcel must read back
            // exactly this one value.
            parcel.writeParcelable(this.baseItem, flags);
        }

        public static final class RemovedCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Removed's class loader is used to find the concrete BaseItem class, and a null
                // written item comes back as null.
                return new Removed((BaseItem) in.readParcelable(Removed.class.getClassLoader()));
            }

            public final Object[] newArray(int size) {
                // Android calls this for typed arrays; the entries start out null.
                return new Removed[size];
            }
        }
    }

    /**
     * Has the same shape as Removed but is a separate type, so a None and a Removed holding the
     * same item are not equal.
     */
    public static final class None extends DownloadState {
        public static final Parcelable.Creator CREATOR = new None.NoneCreator();

        private final BaseItem baseItem;

        public None(BaseItem baseItem) {
            super(null, 1, null);
            this.baseItem = baseItem;
        }

        public BaseItem getBaseItem() {
            return this.baseItem;
        }

        public None(BaseItem baseItem, int mask, DefaultConstructorMarker marker) {
            // If mask bit 1 is set, the item becomes null; None() relies on this to build an empty
            // state.
            this((mask & 1) != 0 ? null : baseItem);
        }

        public None() {
            this(null, 1, null);
        }

        public String toString() {
            return "None(baseItem=" + getBaseItem() + ")";
        }

        public int hashCode() {
            BaseItem baseItem = getBaseItem();
            return (baseItem != null) ? baseItem.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof None) {
                    None none = (None) other;
                    if (Intrinsics.areEqual(getBaseItem(), none.getBaseItem()))
                        return true;
                }
                return false;
            }
            return true;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This single write must stay in step with the single readParcelable in NoneCreator.
            parcel.writeParcelable(this.baseItem, flags);
        }

        public static final class NoneCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                return new None((BaseItem) in.readParcelable(None.class.getClassLoader()));
            }

            public final Object[] newArray(int size) {
                return new None[size];
            }
        }
    }

    public static final class Downloading extends DownloadState {
        public static final Parcelable.Creator CREATOR = new Downloading.DownloadingCreator();

        private final BaseItem baseItem;

        /**
         * Progress is stored as given, and no range is checked in this class.
         */
        private final int progress;

        public Downloading(BaseItem baseItem, int progress) {
            super(null, 1, null);
            this.baseItem = baseItem;
            this.progress = progress;
        }

        public BaseItem getBaseItem() {
            return this.baseItem;
        }

        public Downloading(BaseItem baseItem, int progress, int mask, DefaultConstructorMarker marker) {
            // Two mask bits apply: bit 1 sets baseItem to null and bit 2 sets progress to 0. For
            // example, mask 3, as used by Downloading(), gives (null, 0), and mask 2 keeps the
            // item but sets progress to 0.
            this((mask & 1) != 0 ? null : baseItem, (mask & 2) != 0 ? 0 : progress);
        }

        public Downloading() {
            this(null, 0, 3, null);
        }

        public String toString() {
            return "Downloading(baseItem=" + getBaseItem() + ", progress=" + this.progress + ")";
        }

        public int hashCode() {
            BaseItem baseItem = getBaseItem();
            int hashCode = (baseItem != null) ? baseItem.hashCode() : 0;
            // For example, an item hash of 7 with progress 40 gives 7*31+40 = 257, and a null item
            // with progress 40 gives 40.
            return hashCode * 31 + this.progress;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Downloading) {
                    Downloading downloading = (Downloading) other;
                    // Both the item and the progress must match, so the same item at 40 and at 41
                    // counts as two different states.
                    if (Intrinsics.areEqual(getBaseItem(), downloading.getBaseItem()) && this.progress == downloading.progress)
                        return true;
                }
                return false;
            }
            return true;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeParcelable(this.baseItem, flags);
            // Progress is written after the item, and DownloadingCreator reads them in the same
            // order; changing either side alone would misread the parcel.
            parcel.writeInt(this.progress);
        }

        public static final class DownloadingCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Java evaluates arguments left to right, so readParcelable runs before readInt,
                // matching the write order.
                return new Downloading((BaseItem) in.readParcelable(Downloading.class.getClassLoader()), in.readInt());
            }

            public final Object[] newArray(int size) {
                return new Downloading[size];
            }
        }
    }

    /**
     * Has the same layout as None and Removed, and is distinguished from them only by its type in
     * equals.
     */
    public static final class Downloaded extends DownloadState {
        public static final Parcelable.Creator CREATOR = new Downloaded.DownloadedCreator();

        private final BaseItem baseItem;

        public Downloaded(BaseItem baseItem) {
            super(null, 1, null);
            this.baseItem = baseItem;
        }

        public BaseItem getBaseItem() {
            return this.baseItem;
        }

        public Downloaded(BaseItem baseItem, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : baseItem);
        }

        public Downloaded() {
            this(null, 1, null);
        }

        public String toString() {
            return "Downloaded(baseItem=" + getBaseItem() + ")";
        }

        public int hashCode() {
            BaseItem baseItem = getBaseItem();
            return (baseItem != null) ? baseItem.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Downloaded) {
                    Downloaded downloaded = (Downloaded) other;
                    if (Intrinsics.areEqual(getBaseItem(), downloaded.getBaseItem()))
                        return true;
                }
                return false;
            }
            return true;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The item is the only field written, and it is read back by DownloadedCreator with
            // Downloaded's class loader.
            parcel.writeParcelable(this.baseItem, flags);
        }

        public static final class DownloadedCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                return new Downloaded((BaseItem) in.readParcelable(Downloaded.class.getClassLoader()));
            }

            public final Object[] newArray(int size) {
                return new Downloaded[size];
            }
        }
    }
}
