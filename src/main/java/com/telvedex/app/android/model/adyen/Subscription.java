/*
 * Holds one subscription record whose fields Gson maps to the JSON keys in the @SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must walk the eleven fields in the same order, and CREATOR hands the
 * Parcel constructor to Android when it rebuilds the object. The masked constructor fills chosen
 * fields with defaults, and the no-argument constructor uses it to build an all-default instance.
 * equals, hashCode and toString cover every field.
 */
package com.telvedex.app.android.model.adyen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Subscription implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when unparcelling; its type is
     * the nested CREATOR class below.
     */
    public static final CREATOR CREATOR = new CREATOR();
    /**
     * Dates are held both as strings (endDate, startDate) and as ints (endDateInt, startDateInt),
     * and this class never converts between the two forms.
     */
    @SerializedName("endDateInt")
    private final int endDateInt;
    @SerializedName("productID")
    private final int productID;
    @SerializedName("endDate")
    private final String endDate;
    @SerializedName("providerID")
    private final int providerID;
    @SerializedName("sevenDigitalUpdated")
    private final boolean sevenDigitalUpdated;
    @SerializedName("dynamoDBUpdated")
    private final boolean dynamoDBUpdated;
    @SerializedName("startDateInt")
    private final int startDateInt;
    @SerializedName("userID")
    private final String userID;
    @SerializedName("startDate")
    private final String startDate;
    @SerializedName("transactionID")
    private final String transactionID;
    @SerializedName("rowID")
    private final int rowID;

    public final int getEndDateInt() {
        return endDateInt;
    }

    public final int getProviderID() {
        return providerID;
    }

    public final int getRowID() {
        return rowID;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here is the wire format: the Parcel constructor reads the fields back in
        // exactly this sequence, so adding or moving a field means changing both.
        parcel.writeInt(endDateInt);
        parcel.writeInt(productID);
        parcel.writeString(endDate);
        parcel.writeInt(providerID);
        // Booleans go out as a byte, 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(sevenDigitalUpdated ? (byte) 1 : (byte) 0);
        parcel.writeByte(dynamoDBUpdated ? (byte) 1 : (byte) 0);
        parcel.writeInt(startDateInt);
        parcel.writeString(userID);
        parcel.writeString(startDate);
        parcel.writeString(transactionID);
        parcel.writeInt(rowID);
    }

    public Subscription() {
        // Mask 2047 is 0x7FF, with all eleven low bits set, so every argument is swapped for its
        // default: ints become 0, booleans false, and strings "" rather than the nulls passed
        // here.
        this(0, 0, null, 0, false, false, 0, null, null, null, 0, 2047, null);
    }

    public Subscription(Parcel parcel) {
        // Arguments are evaluated left to right, matching the order of writeToParcel
        this(parcel.readInt(), parcel.readInt(), stringOrEmpty(parcel.readString()), parcel.readInt(),
                parcel.readByte() != 0, parcel.readByte() != 0, parcel.readInt(),
                stringOrEmpty(parcel.readString()), stringOrEmpty(parcel.readString()),
                stringOrEmpty(parcel.readString()), parcel.readInt());
    }

    /**
     * A null string written to the parcel comes back as "", so an object holding null does not
     * equal its own parcelled copy.
     */
    private static String stringOrEmpty(String value) {
        return value != null ? value : "";
    }

    public Subscription(int endDateInt, int productID, String endDate, int providerID, boolean sevenDigitalUpdated,
            boolean dynamoDBUpdated, int startDateInt, String userID, String startDate, String transactionID,
            int rowID) {
        this.endDateInt = endDateInt;
        this.productID = productID;
        this.endDate = endDate;
        this.providerID = providerID;
        this.sevenDigitalUpdated = sevenDigitalUpdated;
        this.dynamoDBUpdated = dynamoDBUpdated;
        this.startDateInt = startDateInt;
        this.userID = userID;
        this.startDate = startDate;
        this.transactionID = transactionID;
        this.rowID = rowID;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public Subscription(int endDateInt, int productID, String endDate, int providerID, boolean sevenDigitalUpdated,
            boolean dynamoDBUpdated, int startDateInt, String userID, String startDate, String transactionID,
            int rowID, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x84 sets bits 0x4 and 0x80, so endDate and userID become "" and the
        // other arguments pass through. The last two tests use == 0 with the branches swapped,
        // which gives the same result as the others. The marker argument is never read; it only
        // makes this signature distinct.
        this((mask & 1) != 0 ? 0 : endDateInt, (mask & 2) != 0 ? 0 : productID, (mask & 4) != 0 ? "" : endDate,
                (mask & 8) != 0 ? 0 : providerID, (mask & 0x10) != 0 ? false : sevenDigitalUpdated,
                (mask & 0x20) != 0 ? false : dynamoDBUpdated, (mask & 0x40) != 0 ? 0 : startDateInt,
                (mask & 0x80) != 0 ? "" : userID, (mask & 0x100) != 0 ? "" : startDate,
                (mask & 0x200) == 0 ? transactionID : "", (mask & 0x400) == 0 ? rowID : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Subscription) {
                Subscription subscription = (Subscription) other;
                // Strings are compared with Intrinsics.areEqual, which is true for two nulls and
                // otherwise calls equals, so null fields do not throw.
                if (endDateInt == subscription.endDateInt && productID == subscription.productID
                        && Intrinsics.areEqual(endDate, subscription.endDate)
                        && providerID == subscription.providerID
                        && sevenDigitalUpdated == subscription.sevenDigitalUpdated
                        && dynamoDBUpdated == subscription.dynamoDBUpdated
                        && startDateInt == subscription.startDateInt
                        && Intrinsics.areEqual(userID, subscription.userID)
                        && Intrinsics.areEqual(startDate, subscription.startDate)
                        && Intrinsics.areEqual(transactionID, subscription.transactionID)
                        && rowID == subscription.rowID) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals checks, with a multiplier of 31, so equal objects hash
        // equally. Null strings add 0, booleans add 1 or 0, and int overflow simply wraps.
        int result = endDateInt;
        result = result * 31 + productID;
        result = result * 31 + (endDate != null ? endDate.hashCode() : 0);
        result = result * 31 + providerID;
        result = result * 31 + (sevenDigitalUpdated ? 1 : 0);
        result = result * 31 + (dynamoDBUpdated ? 1 : 0);
        result = result * 31 + startDateInt;
        result = result * 31 + (userID != null ? userID.hashCode() : 0);
        result = result * 31 + (startDate != null ? startDate.hashCode() : 0);
        result = result * 31 + (transactionID != null ? transactionID.hashCode() : 0);
        result = result * 31 + rowID;
        return result;
    }

    @Override
    public String toString() {
        return "Subscription(endDateInt=" + endDateInt + ", productID=" + productID + ", endDate=" + endDate
                + ", providerID=" + providerID + ", sevenDigitalUpdated=" + sevenDigitalUpdated + ", dynamoDBUpdated="
                + dynamoDBUpdated + ", startDateInt=" + startDateInt + ", userID=" + userID + ", startDate=" + startDate
                + ", transactionID=" + transactionID + ", rowID=" + rowID + ")";
    }

    public static final class CREATOR implements Parcelable.Creator<Subscription> {

        private CREATOR() {
            super();
        }

        @Override
        public Subscription createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads the fields back in the order
            // writeToParcel used.
            return new Subscription(parcel);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    }
}
