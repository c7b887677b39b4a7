/*
 * Carries an optional phone number and token, which a Moshi-generated adapter maps from JSON and
 * which travel between Android components as a Parcelable. writeToParcel and CREATOR must use the
 * same order, phoneNumber first and then token.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCodeDto(
    val phoneNumber: String? = null,
    val token: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestCodeDto> = object : Parcelable.Creator<RequestCodeDto> {
            // readString may return null, which matches the nullable fields, so absent values come
            // back as null.
            override fun createFromParcel(parcel: Parcel): RequestCodeDto {
                return RequestCodeDto(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RequestCodeDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phoneNumber)
        out.writeString(token)
    }
}
