/*
 * Carries a product option, a name plus its list of selectable values, parsed from JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, and each value's bytes are
 * handled by ProductOptionValueDto's own parcel code.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOptionDto(
    val name: String?,
    val values: List<ProductOptionValueDto>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // Presence flag, then size and elements when the list is present
        if (values == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(values.size)
            for (value in values) {
                value.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductOptionDto> {
        override fun createFromParcel(parcel: Parcel): ProductOptionDto {
            val name = parcel.readString()
            // Two values are written as name, 1, 2, then two value records. A zero flag restores
            // null rather than an empty list, so null and empty stay distinct.
            val values = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ProductOptionValueDto>(size)
                repeat(size) {
                    list.add(ProductOptionValueDto.CREATOR.createFromParcel(parcel))
                }
                list
            }

            return ProductOptionDto(name, values)
        }

        override fun newArray(size: Int): Array<ProductOptionDto?> {
            return Array(size) { null }
        }
    }
}
