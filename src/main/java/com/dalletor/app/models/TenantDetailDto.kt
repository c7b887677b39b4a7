/*
 * Holds a tenant's detail data, decoded from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. Nested FileDto and FloorMapDto values are written by their own writeToParcel and read
 * back through their CREATOR. The companion's CREATOR exposes the reader to the platform.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenantDetailDto(
    val contactNumber: String?,
    val cover: FileDto?,
    val description: String?,
    val id: String?,
    val images: List<FileDto>?,
    val logo: FileDto?,
    val mobileCover: FileDto?,
    val mobileImages: List<FileDto>?,
    val name: String?,
    val slug: String?,
    val url: String?,
    val floorMap: FloorMapDto?
): Parcelable {

    // Nullable objects and lists are preceded by a 0/1 presence flag; lists then carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(contactNumber)
        // Reading relies on FileDto.CREATOR consuming exactly the bytes cover.writeToParcel
        // writes; any mismatch shifts every later field.
        if (cover == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cover.writeToParcel(this, flags)
        }
        writeString(description)
        writeString(id)
        if (images == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // An empty list still writes flag 1 and then size 0, so it reads back as an empty list
            // rather than null. For example, two images write 1, 2 and then two FileDto records.
            writeInt(images.size)
            for (dto in images) {
                dto.writeToParcel(this, flags)
            }
        }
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
        if (mobileImages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(mobileImages.size)
            for (dto in mobileImages) {
                dto.writeToParcel(this, flags)
            }
        }
        writeString(name)
        writeString(slug)
        writeString(url)
        if (floorMap == null) {
            writeInt(0)
        } else {
            writeInt(1)
            floorMap.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TenantDetailDto> {
        /**
         * Arguments follow the writeToParcel order. For each nullable object the flag readInt()
         * runs before the nested read. For lists a second readInt() gives the element count passed
         * to List(n), which then reads n FileDto records in sequence.
         */
        override fun createFromParcel(parcel: Parcel) = TenantDetailDto(
            parcel.readString(),
            if (parcel.readInt() == 0) null else FileDto.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { FileDto.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else FileDto.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else FileDto.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { FileDto.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else FloorMapDto.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<TenantDetailDto>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantDetailDto> = Creator()
    }
}
