/*
 * Holds the voucher figures applied to a tenant, all of them optional. They are decoded from JSON
 * by Moshi and passed between components as a Parcelable. Each nullable Double is written as an
 * int flag, followed by the value only when one is present. createFromParcel reads that flag
 * before it decides whether to read a double, so both methods must keep the same field order.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenantVoucherDataDto(
    val total: Double?,
    val amount: Double?,
    val discount: Double?,
    val voucherId: String?,
    val voucherCode: String?,
    val discountType: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: total = 12.5 writes 1 and then 12.5, while total = null writes only 0, so the
        // next field starts right after that int.
        total?.let {
            parcel.writeInt(1); parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        amount?.let {
            parcel.writeInt(1); parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        discount?.let {
            parcel.writeInt(1); parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // Strings get no flag because writeString and readString carry null themselves.
        parcel.writeString(voucherId)
        parcel.writeString(voucherCode)
        parcel.writeString(discountType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TenantVoucherDataDto> {
        override fun createFromParcel(parcel: Parcel): TenantVoucherDataDto {
            return TenantVoucherDataDto(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TenantVoucherDataDto?> = arrayOfNulls(size)
    }
}
