/*
 * Holds an optional numeric status and an optional description for JSON and parcels. Only the
 * status needs a presence flag, because Parcel strings carry null themselves.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckStatusDto(
        val status: Int?,
        val description: String?
) : Parcelable {
    /**
     * A status flag of 0 yields null, and the status value is then skipped. For example, status 2
     * with a null description is written as 1, 2 and a null string, and reads back the same.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // writeString accepts null, so the description is written with no flag.
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckStatusDto> {
        override fun createFromParcel(parcel: Parcel): CheckStatusDto {
            return CheckStatusDto(parcel)
        }

        override fun newArray(size: Int): Array<CheckStatusDto?> {
            return arrayOfNulls(size)
        }
    }
}
