/*
 * Describes a voucher offered by a tenant: an optional tenant, the amount and minimum order,
 * validity dates, and per-user collected, used and valid flags. It is decoded from JSON by Moshi
 * and passed as a Parcelable. writeToParcel emits every field in constructor order and
 * createFromParcel reads them back in that same order, so adding or moving a field means changing
 * both. Nullable numbers, nullable booleans and the nested tenant are each preceded by an int
 * presence flag.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenantVoucherDto(
    val id: String,
    val tenant: TenantDto?,
    val title: String?,
    val amount: Double?,
    val minOrder: Double?,
    val discountType: String?,
    val startDate: String?,
    val endDate: String?,
    val createdAt: String,
    val updatedAt: String,
    val isCollected: Boolean?,
    val isUsed: Boolean?,
    val isValid: Boolean?,

    val voucherCode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The nested tenant is written inline into this same parcel by its own writeToParcel and
        // read back through TenantDto.CREATOR, so those two methods must agree as well.
        tenant?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeString(title)
        amount?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        minOrder?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(discountType)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // A nullable boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null
        // writes a single 0.
        isCollected?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isUsed?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        isValid?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(voucherCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TenantVoucherDto> {
        override fun createFromParcel(parcel: Parcel): TenantVoucherDto {
            // id, createdAt and updatedAt use !! because they are non-null. A parcel read out of
            // step with the writer can make these throw.
            return TenantVoucherDto(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TenantDto.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TenantVoucherDto?> = arrayOfNulls(size)
    }
}
