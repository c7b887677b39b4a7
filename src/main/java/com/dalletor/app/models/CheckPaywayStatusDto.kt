/*
 * Carries one required transaction id string, readable from JSON through Moshi and passable
 * between Android components as a Parcel.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPaywayStatusDto (
        val tran_id: String
) : Parcelable {
    /**
     * tran_id is not nullable, so the !! throws a NullPointerException if the parcel holds a null
     * string at this position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tran_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckPaywayStatusDto> {
        override fun createFromParcel(parcel: Parcel): CheckPaywayStatusDto {
            return CheckPaywayStatusDto(parcel)
        }

        override fun newArray(size: Int): Array<CheckPaywayStatusDto?> {
            return arrayOfNulls(size)
        }
    }

}
