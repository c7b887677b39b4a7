/*
 * Wraps a single optional shipping total, mapped from JSON by a Moshi adapter and parcelled with a
 * presence flag ahead of the value.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingDto(
    val shippingTotal: Double?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingDto> =
            object : Parcelable.Creator<ShippingDto> {
                override fun createFromParcel(parcel: Parcel): ShippingDto =
                    ShippingDto(
                        shippingTotal = if (parcel.readInt() == 0) null else parcel.readDouble()
                    )

                override fun newArray(size: Int): Array<ShippingDto?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (shippingTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(shippingTotal)
        }
    }
}
