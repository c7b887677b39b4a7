/*
 * Holds a file reference that Moshi builds from JSON with a generated adapter and that Android can
 * carry in a Parcel as five nullable strings.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileDto(
    var id: String?,
    var url: String?,
    var name: String? = null,
    var type: String? = null,
    var thumbnail: String? = null
) : Parcelable {
    override fun describeContents(): Int =  0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(url)
        writeString(name)
        writeString(type)
        writeString(thumbnail)
    }
    companion object CREATOR : Parcelable.Creator<FileDto> {
        /**
         * Reads the strings back by position into id, url, name, type and thumbnail, so this order
         * must mirror writeToParcel or the values get swapped.
         */
        override fun createFromParcel(parcel: Parcel): FileDto = with(parcel) {
            FileDto(
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }
        override fun newArray(size: Int): Array<FileDto?> = arrayOfNulls(size)
    }
}
