/*
 * Models a tenant category with text fields and two optional nested FileDto images, mapped from
 * JSON by Moshi and parcelled by hand. Each image is written as a presence flag followed by
 * FileDto's own parcel data. Both sides must therefore handle description, id, image, mobileImage
 * and name in that sequence.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenantCategoryDto(
    val description: String?,
    val id: String?,
    val image: FileDto?,
    val mobileImage: FileDto?,
    val name: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantCategoryDto> = object : Parcelable.Creator<TenantCategoryDto> {
            override fun createFromParcel(parcel: Parcel): TenantCategoryDto {
                return TenantCategoryDto(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else FileDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FileDto.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<TenantCategoryDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a placeholder category whose only set field is the name "Discount". Every other
         * field, including both images, is null.
         */
        fun addDiscount(): TenantCategoryDto = TenantCategoryDto(null, null, null, null, "Discount")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(id)

        // Writing a lone 0 for a missing image tells createFromParcel to skip FileDto.CREATOR and
        // go straight to the next field.
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }

        if (mobileImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mobileImage.writeToParcel(out, flags)
        }

        out.writeString(name)
    }
}
