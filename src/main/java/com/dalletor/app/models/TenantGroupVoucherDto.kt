/*
 * Converts a voucher group, with its images and the vouchers it contains, to and from an Android
 * Parcel, and Moshi generates its JSON adapter. writeToParcel writes the fields in a fixed order,
 * and Creator.createFromParcel reads them back in that same order, so the two methods must always
 * change together. Android finds CREATOR when it rebuilds the object from a parcel.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenantGroupVoucherDto(
    val id: String,
    val name: String?,
    val description: String?,
    val slug: String?,
    val logo: FileDto?,
    val cover: FileDto?,
    val mobileCover: FileDto,
    val vouchers: List<TenantVoucherDto>
) : Parcelable {
    /**
     * Returns 0 to report no special contents for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(slug)
        if (logo == null) out.writeInt(0)
        else {
            out.writeInt(1)
            logo.writeToParcel(out, flags)
        }
        if (cover == null) out.writeInt(0)
        else {
            out.writeInt(1)
            cover.writeToParcel(out, flags)
        }
        // mobileCover is non-null, so it is written without a presence flag and always read back.
        mobileCover.writeToParcel(out, flags)
        // The list is written as its size and then each voucher, so two vouchers give 2, voucher
        // one, voucher two.
        out.writeInt(vouchers.size)
        for (voucher in vouchers) voucher.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<TenantGroupVoucherDto> {
        override fun createFromParcel(parcel: Parcel): TenantGroupVoucherDto {
            // The id must have been written non-null, because a null string read here throws from
            // !!.
            val id = parcel.readString()!!
            val name = parcel.readString()
            val description = parcel.readString()
            val slug = parcel.readString()
            val logoExists = parcel.readInt() != 0
            val logo = if (logoExists) FileDto.CREATOR.createFromParcel(parcel) else null
            val coverExists = parcel.readInt() != 0
            val cover = if (coverExists) FileDto.CREATOR.createFromParcel(parcel) else null
            val mobileCover = FileDto.CREATOR.createFromParcel(parcel)
            val vouchersSize = parcel.readInt()
            // Sizes the list to the count just read, so repeat fills it without regrowing.
            val vouchers = ArrayList<TenantVoucherDto>(vouchersSize)
            repeat(vouchersSize) {
                vouchers.add(TenantVoucherDto.CREATOR.createFromParcel(parcel))
            }
            return TenantGroupVoucherDto(
                id,
                name,
                description,
                slug,
                logo,
                cover,
                mobileCover,
                vouchers
            )
        }

        override fun newArray(size: Int): Array<TenantGroupVoucherDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantGroupVoucherDto> = Creator()
    }
}
