/*
 * Holds summary data for a tenant, decoded by a Moshi-generated adapter and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel share a strict field
 * order. Each nullable nested object or Boolean is preceded by a 0/1 presence flag. The companion
 * exposes CREATOR to the platform, plus a factory that builds an instance carrying only a name.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class TenantDto(
    val cover: FileDto?,
    val description: String?,
    val id: String?,
    val logo: FileDto?,
    val mobileCover: FileDto?,
    val name: String?,
    val slug: String?,
    val floorMap: FloorMapDto?,
    val url: String?,
    val hasVoucher: Boolean?,
    val mall: MallDto?
): Parcelable {

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (cover == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cover.writeToParcel(this, flags)
        }
        writeString(description)
        writeString(id)
        if (logo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            logo.writeToParcel(this, flags)
        }
        if (mobileCover == null) {
            writeInt(0)
        } else {
            writeInt(1)
            mobileCover.writeToParcel(this, flags)
        }
        writeString(name)
        writeString(slug)
        if (floorMap == null) {
            writeInt(0)
        } else {
            writeInt(1)
            floorMap.writeToParcel(this, flags)
        }
        writeString(url)
        // The nullable Boolean takes two ints, a presence flag and then the value. Null writes 0,
        // false writes 1,0, and true writes 1,1; the reader maps these back to null, false and
        // true.
        if (hasVoucher == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasVoucher) 1 else 0)
        }
        if (mall == null) {
            writeInt(0)
        } else {
            writeInt(1)
            mall.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TenantDto> {
        /**
         * Fields are read in exactly the writeToParcel order. MallDto's reader is obtained through
         * kotlinx.parcelize's parcelableCreator rather than a CREATOR field, so it must match what
         * mall.writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel) = TenantDto(
            if (parcel.readInt() == 0) null else FileDto.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else FileDto.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else FileDto.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else FloorMapDto.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcelableCreator<MallDto>().createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<TenantDto>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantDto> = Creator()

        /**
         * Returns a TenantDto whose only non-null property is name. Every other field, including
         * id and hasVoucher, is null, so it parcels as flags of 0 and null strings.
         */
        fun addDiscount(name: String?) = TenantDto(
            null,
            null,
            null,
            null,
            null,
            name,
            null,
            null,
            null,
            null,
            null
        )
    }
}
