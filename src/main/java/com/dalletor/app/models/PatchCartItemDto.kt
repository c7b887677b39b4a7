/*
 * Wraps a single non-null quantity, serialized to JSON by a generated Moshi adapter and parcelled
 * as one int.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchCartItemDto(
    val quantity: Int
) : Parcelable {
    /**
     * quantity is non-null, so it is written and read as a bare int with no presence flag, unlike
     * the optional fields in OrderItemDto.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatchCartItemDto> {
        override fun createFromParcel(parcel: Parcel): PatchCartItemDto {
            return PatchCartItemDto(parcel)
        }

        override fun newArray(size: Int): Array<PatchCartItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
