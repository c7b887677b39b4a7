/*
 * Wraps a single availability flag that defaults to false when the JSON leaves it out. In a Parcel
 * the flag is stored as an int.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckAvailabilityResponseDto (
        val available: Boolean = false
) : Parcelable {
    /**
     * Any nonzero int reads back as true. writeToParcel only ever writes 1 or 0, so a round trip
     * keeps the value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is stored as 1 and false as 0.
        parcel.writeInt(if (available) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckAvailabilityResponseDto> {
        override fun createFromParcel(parcel: Parcel): CheckAvailabilityResponseDto {
            return CheckAvailabilityResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<CheckAvailabilityResponseDto?> {
            return arrayOfNulls(size)
        }
    }

}
