/*
 * Holds a title with an id and an optional HomeTitleKey, mapped from JSON by Moshi and carried in
 * a Parcel.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.dalletor.app.models.others.HomeTitleKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeTitleDto (
    var id: String?,
    var title: String?,
    var key: HomeTitleKey?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(title)
        // When key is set, a 1 flag is written followed by the key's own parcel data; when it is
        // null, only 0 is written. createFromParcel checks this flag before reading a key.
        key?.let {
            writeInt(1)
            key!!.writeToParcel(this, flags)
        } ?: writeInt(0)
    }
    companion object CREATOR : Parcelable.Creator<HomeTitleDto> {
        override fun createFromParcel(parcel: Parcel): HomeTitleDto = with(parcel) {
            HomeTitleDto(readString(), readString(),
                if (readInt() == 0) null else HomeTitleKey.CREATOR.createFromParcel(this))
        }
        override fun newArray(size: Int): Array<HomeTitleDto?> = arrayOfNulls(size)
    }
}
