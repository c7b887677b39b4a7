/*
 * Holds an id, email and phone number, decoded from JSON by a generated Moshi adapter and passed
 * between Android components as a Parcelable.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnerDto(
    val id: String?,
    val email: String?,
    val phoneNumber: String?
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them; each may come back null,
     * since writeString accepts null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OwnerDto> {
        override fun createFromParcel(parcel: Parcel): OwnerDto {
            return OwnerDto(parcel)
        }

        override fun newArray(size: Int): Array<OwnerDto?> {
            return arrayOfNulls(size)
        }
    }
}
