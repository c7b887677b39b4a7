/*
 * Holds one tenant's order totals, decoded from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must handle the
 * fields in the same order: the tenant id first, then the four doubles in constructor order.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenantOrderInfoDto(
    val tenantId: String,
    val discountTotal: Double,
    val voucherTotal: Double,
    val subTotal: Double,
    val total: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tenantId)
        parcel.writeDouble(discountTotal)
        parcel.writeDouble(voucherTotal)
        parcel.writeDouble(subTotal)
        parcel.writeDouble(total)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TenantOrderInfoDto> {
        override fun createFromParcel(parcel: Parcel): TenantOrderInfoDto {
            // The !! can only fail if the parcel holds a null string in the tenant id's place,
            // because writeToParcel never writes one there.
            return TenantOrderInfoDto(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TenantOrderInfoDto?> = arrayOfNulls(size)
    }
}
