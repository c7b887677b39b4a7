/*
 * Carries the latitude and longitude of a pick-up point and a drop-off point. Moshi reads and
 * writes it as JSON, and Android passes it as a Parcel made of four doubles in a fixed order.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckAvailabilityDto(
        val pickUpLat: Double,
        val pickUpLng: Double,
        val dropOffLat: Double,
        val dropOffLng: Double
) : Parcelable {
    /**
     * Reads the doubles in the order writeToParcel writes them. All four share one type, so
     * swapping two reads would exchange coordinates without any error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()) {
    }

    /**
     * The order is pick-up latitude, pick-up longitude, drop-off latitude, then drop-off
     * longitude. It must match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(pickUpLat)
        parcel.writeDouble(pickUpLng)
        parcel.writeDouble(dropOffLat)
        parcel.writeDouble(dropOffLng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckAvailabilityDto> {
        override fun createFromParcel(parcel: Parcel): CheckAvailabilityDto {
            return CheckAvailabilityDto(parcel)
        }

        override fun newArray(size: Int): Array<CheckAvailabilityDto?> {
            return arrayOfNulls(size)
        }
    }

}
