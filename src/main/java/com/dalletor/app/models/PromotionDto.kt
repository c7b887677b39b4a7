/*
 * Describes a promotion with dates, link, text and up to three images. It is decoded through a
 * Moshi-generated JSON adapter and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel share one fixed field order, with each of the three FileDto
 * fields behind a 0/1 presence flag. Every field is nullable, including id, so a parcel round-trip
 * keeps nulls as nulls.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionDto(
    val createdAt: String?,
    val endDate: String?,
    val id: String?,
    val image: FileDto?,
    val mobileImage: FileDto?,
    val url: String?,
    val startDate: String?,
    val thumbnail: FileDto?,
    val title: String?,
    val updatedAt: String?,
    val content: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PromotionDto> {
        override fun createFromParcel(parcel: Parcel): PromotionDto {
            // The three flag checks pair by position with image, mobileImage and thumbnail.
            // Reordering these arguments without changing writeToParcel would feed one image's
            // data to another field.
            return PromotionDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FileDto.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FileDto.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FileDto.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromotionDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Dates are written as plain strings; no parsing or validation happens here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(endDate)
        parcel.writeString(id)
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (mobileImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mobileImage.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
        parcel.writeString(startDate)
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(updatedAt)
        parcel.writeString(content)
    }
}
