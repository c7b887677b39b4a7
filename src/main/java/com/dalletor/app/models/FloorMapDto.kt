/*
 * Holds a floor map's id, title and two optional images, mapped from JSON by a Moshi adapter and
 * flattened into a Parcel using FileDto's own write and read methods for the images.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorMapDto(
    val id: String?,
    val title: String?,
    val image: FileDto?,
    val mobileImage: FileDto?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(title)
        // A 1 or 0 marker comes before each image so the reader knows whether a FileDto follows;
        // for example, a null image writes just 0.
        image?.let {
            writeInt(1)
            image.writeToParcel(this, flags)
        } ?: writeInt(0)
        mobileImage?.let {
            writeInt(1)
            mobileImage.writeToParcel(this, flags)
        } ?: writeInt(0)
    }
    companion object CREATOR : Parcelable.Creator<FloorMapDto> {
        override fun createFromParcel(parcel: Parcel): FloorMapDto = with(parcel) {
            FloorMapDto(readString(), readString(),
            if (readInt() == 0) null else FileDto.createFromParcel(this),
            if (readInt() == 0) null else FileDto.createFromParcel(this),
            )
        }
        override fun newArray(size: Int): Array<FloorMapDto?> = arrayOfNulls(size)
    }
}
