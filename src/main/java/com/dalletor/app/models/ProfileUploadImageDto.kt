/*
 * Wraps the id of an uploaded file for the profile image, with a Moshi-generated JSON adapter and
 * a single-string Parcelable layout.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileUploadImageDto(
    /**
     * Id of file
     */
    var fileId: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProfileUploadImageDto> {
        override fun createFromParcel(parcel: Parcel): ProfileUploadImageDto {
            return ProfileUploadImageDto(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileUploadImageDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * fileId is a var, so the value written is whatever it holds at the moment of parceling, null
     * included.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileId)
    }
}
