/*
 * Represents one tracking status entry with an optional timestamp. It is decoded from JSON by
 * Moshi and passed as a Parcelable. isDummy marks entries that are not real data.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingDto(
    val status: String?,
    val timestamp: Int?,
    val isDummy: Boolean = false // Default is real data
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        timestamp?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // isDummy is not nullable, so it is written as a bare 1 or 0 with no presence flag, and
        // any nonzero int reads back as true.
        parcel.writeInt(if (isDummy) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrackingDto> {
        override fun createFromParcel(parcel: Parcel): TrackingDto {
            return TrackingDto(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TrackingDto?> = arrayOfNulls(size)
    }
}
