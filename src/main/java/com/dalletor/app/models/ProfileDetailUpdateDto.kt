/*
 * Carries the editable subset of profile fields, with a Moshi-generated JSON adapter and
 * Parcelable support. The parcel layout is a 0/1 presence flag, then dateOfBirth when present,
 * then fullName, gender and email as strings. createFromParcel reads them in that same order.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.dalletor.app.models.others.DateOfBirth
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileDetailUpdateDto(
    val dateOfBirth: DateOfBirth?,
    val fullName: String?,
    val gender: String?,
    val email: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProfileDetailUpdateDto> {
        override fun createFromParcel(parcel: Parcel): ProfileDetailUpdateDto {
            // All four fields are nullable, so unlike the full profile no read here is asserted
            // non-null.
            return ProfileDetailUpdateDto(
                if (parcel.readInt() == 0) null else DateOfBirth.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ProfileDetailUpdateDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dateOfBirth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dateOfBirth.writeToParcel(parcel, flags)
        }
        parcel.writeString(fullName)
        parcel.writeString(gender)
        parcel.writeString(email)
    }
}
