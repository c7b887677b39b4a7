/*
 * Describes one settings row: an optional int icon, a label and an optional url. Moshi maps it
 * from JSON, and it is parcelled by hand.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingRowDto(
    val icons: Int?,
    val text: String,
    val url: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable Int gets a presence marker. A null icon is written as just 0, while icon 5
        // is written as 1 followed by 5.
        if (icons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icons)
        }
        parcel.writeString(text)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingRowDto> =
            object : Parcelable.Creator<SettingRowDto> {
                override fun createFromParcel(parcel: Parcel): SettingRowDto =
                    SettingRowDto(
                        icons = if (parcel.readInt() == 0) null else parcel.readInt(),
                        text = parcel.readString()!!,
                        url = parcel.readString()
                    )

                override fun newArray(size: Int): Array<SettingRowDto?> = arrayOfNulls(size)
            }
    }
}
