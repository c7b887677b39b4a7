/*
 * Holds a gallery entry with text fields, a link, timestamps and two optional thumbnails, which
 * Moshi fills from JSON and Android can pass in a Parcel. Strings are written directly, while each
 * thumbnail is a 1/0 presence flag followed by a nested FileDto when the flag is 1.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalleryDto(
    var id: String?,
    var title: String?,
    var content: String? = null,
    var link: String? = null,
    var thumbnail: FileDto? = null,
    var mobileThumbnail: FileDto? = null,
    var createdAt: String? = null,
    var updateAt: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(title)
        writeString(content)
        writeString(link)
        // A present thumbnail puts 1 and then FileDto's five strings into the Parcel; a null one
        // puts only 0.
        thumbnail?.let {
            writeInt(1)
            thumbnail!!.writeToParcel(this, flags)
        } ?: writeInt(0)
        mobileThumbnail?.let {
            writeInt(1)
            mobileThumbnail!!.writeToParcel(this, flags)
        } ?: writeInt(0)
        writeString(createdAt)
        writeString(updateAt)
    }
    companion object CREATOR : Parcelable.Creator<GalleryDto> {
        override fun createFromParcel(parcel: Parcel): GalleryDto = with(parcel) {
            // Arguments are evaluated left to right, so each readInt flag is consumed just before
            // the FileDto it guards, in the same order writeToParcel wrote them.
            GalleryDto(
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else FileDto.createFromParcel(this),
                if (readInt() == 0) null else FileDto.createFromParcel(this),
                readString(),
                readString()
            )
        }
        override fun newArray(size: Int): Array<GalleryDto?> = arrayOfNulls(size)
    }
}
