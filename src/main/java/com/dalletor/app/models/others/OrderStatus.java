/*
 * Lists the order statuses used in JSON, each paired with the display colour strings for its
 * state. Moshi maps each lowercase JSON name to its constant, and the getters expose the fixed
 * strings set in the constructor. The enum is sent in an Android Parcel by constant name and
 * restored with valueOf.
 */
package com.dalletor.app.models.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

/**
 * OrderStatus - Order status values from API
 */
public enum OrderStatus implements Parcelable {
    /**
     * Arguments in order: value, bgColor, textColor, detailTextColor, bgColorEnd, bgColorCenter.
     * Several statuses share an identical set, for example Completed and Cancelled.
     */
    @Json(name = "pending") Pending("pending", "#1AB60081", "#000000", "#000000", "#FFD8F4", "#FFFFFF"),
    @Json(name = "refund") Refund("refund", "#1AB60081", "#000000", "#000000", "#FFD8F4", "#FFFFFF"),
    @Json(name = "new") New("new", "#1AB60081", "#B60081", "#B60081", "#FFD8F4", "#FFFFFF"),
    @Json(name = "accepted") Accepted("accepted", "#1AB60081", "#B60081", "#4C9FF0", "#D1E8FF", "#FFFFFF"),
    @Json(name = "shipping") Shipping("shipping", "#1AB60081", "#B60081", "#E86D46", "#FFD9C7", "#FFFFFF"),
    @Json(name = "completed") Completed("completed", "#F6F6F6", "#767676", "#767676", "#D4D4D4", "#FFFFFF"),
    @Json(name = "cancelled") Cancelled("cancelled", "#F6F6F6", "#767676", "#767676", "#D4D4D4", "#FFFFFF"),
    @Json(name = "rejected") Rejected("rejected", "#F6F6F6", "#F80F00", "#F80F00", "#D4D4D4", "#FFFFFF"),
    @Json(name = "drop_off") DropOff("drop_off", "#1AB60081", "#B60081", "#6646E8", "#CFC7FF", "#FFFFFF"),
    @Json(name = "ready_for_pickup") ReadyForPickup("ready_for_pickup", "#1AB60081", "#B60081", "#E86D46", "#FFD9C7",
            "#FFFFFF");

    public static final Parcelable.Creator<OrderStatus> CREATOR = new OrderStatus.Creator();
    private final String value;
    private final String bgColor;
    private final String textColor;
    private final String detailTextColor;
    private final String bgColorEnd;
    private final String bgColorCenter;

    OrderStatus(String value, String bgColor, String textColor, String detailTextColor, String bgColorEnd,
            String bgColorCenter) {
        this.value = value;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.detailTextColor = detailTextColor;
        this.bgColorEnd = bgColorEnd;
        this.bgColorCenter = bgColorCenter;
    }

    public final String getValue() {
        return value;
    }

    public final String getBgColor() {
        return bgColor;
    }

    public final String getTextColor() {
        return textColor;
    }

    public final String getDetailTextColor() {
        return detailTextColor;
    }

    public final String getBgColorEnd() {
        return bgColorEnd;
    }

    public final String getBgColorCenter() {
        return bgColorCenter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the constant name, for example "ReadyForPickup", not value's "ready_for_pickup".
        // createFromParcel depends on this, because valueOf accepts only constant names.
        out.writeString(name());
    }

    /**
     * Restores an OrderStatus from its constant name in a parcel.
     */
    public static final class Creator implements Parcelable.Creator<OrderStatus> {
        @Override
        public final OrderStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Fails with IllegalArgumentException if the parcel holds a name that matches no
            // constant.
            return OrderStatus.valueOf(parcel.readString());
        }

        @Override
        public final OrderStatus[] newArray(int size) {
            return new OrderStatus[size];
        }
    }
}
