/*
 * Holds a key, type and value, mapped from JSON by a Moshi-generated adapter and parcelled as
 * three strings in declaration order.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingDto(
    val key: String,
    val type: String,
    val value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingDto> = object : Parcelable.Creator<SettingDto> {
            // Reads the strings in the order writeToParcel wrote them. Because every field is
            // non-null, each !! throws if a null string is read.
            override fun createFromParcel(parcel: Parcel): SettingDto {
                return SettingDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SettingDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(type)
        out.writeString(value)
    }
}
