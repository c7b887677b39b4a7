/*
 * Carries the amounts and identifiers of a voucher applied to a mall order, decoded from JSON by a
 * Moshi adapter and passed between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order: three flagged doubles first, then three strings.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MallVoucherDataDto(
    val total: Double?,
    val amount: Double?,
    val discount: Double?,
    val voucherId: String?,
    val voucherCode: String?,
    val discountType: String?
) : Parcelable {
    // Each nullable Double is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Each amount is written as the flag 1 plus the double, or as the flag 0 alone when null, so
     * 5.0 gives 1, 5.0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        }
        // The strings need no flags because writeString records null itself, and they must stay
        // after the three doubles to match the reads.
        parcel.writeString(voucherId)
        parcel.writeString(voucherCode)
        parcel.writeString(discountType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MallVoucherDataDto> {
        override fun createFromParcel(parcel: Parcel): MallVoucherDataDto {
            return MallVoucherDataDto(parcel)
        }

        override fun newArray(size: Int): Array<MallVoucherDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
