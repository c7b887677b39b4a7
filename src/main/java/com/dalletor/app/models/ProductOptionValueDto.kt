/*
 * Holds one selectable option value: a name and a product id with an optional thumbnail. It is
 * read from JSON through Moshi and sent between Android components as a Parcelable. The two
 * strings are written first, then an int presence flag that decides whether a FileDto record
 * follows, so the reader must take them in that same order.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOptionValueDto(
    val name: String?,
    val productId: String?,
    val thumbnail: FileDto?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(productId)
        if (thumbnail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            thumbnail.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductOptionValueDto> {
        override fun createFromParcel(parcel: Parcel): ProductOptionValueDto {
            val name = parcel.readString()
            val productId = parcel.readString()
            // A FileDto is read only when the flag is nonzero, matching the 0 written for a
            // missing thumbnail.
            val thumbnail = if (parcel.readInt() == 0) null else FileDto.CREATOR.createFromParcel(parcel)
            return ProductOptionValueDto(name, productId, thumbnail)
        }

        override fun newArray(size: Int): Array<ProductOptionValueDto?> {
            return Array(size) { null }
        }
    }
}
