/*
 * Holds a menu entry parsed from JSON by a Moshi-generated adapter and makes it Parcelable.
 * writeToParcel and createFromParcel walk the seven fields in the same order. Each of the two
 * FileDto images is written inline by its own writeToParcel, behind an int marker that tells the
 * reader whether to call FileDto.CREATOR.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuDto(
    val badgeBgColor: String?,
    val badgeTitle: String?,
    val id: String?,
    val image: FileDto?,
    val link: String?,
    val mobileImage: FileDto?,
    val title: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(badgeBgColor)
        dest.writeString(badgeTitle)
        dest.writeString(id)
        // Marker 1 means the image's fields follow directly, and 0 means nothing follows, so
        // createFromParcel returns null without touching FileDto.CREATOR and the next readString
        // lands on link.
        if (image != null) {
            dest.writeInt(1)
            image.writeToParcel(dest,flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(link)
        if (mobileImage != null) {
            dest.writeInt(1)
            mobileImage.writeToParcel(dest,flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<MenuDto> {
        override fun createFromParcel(source: Parcel): MenuDto {
            return MenuDto(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt()==0) null else FileDto.CREATOR.createFromParcel(source),
                source.readString(),
                if (source.readInt()==0) null else FileDto.CREATOR.createFromParcel(source),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<MenuDto?> {
            return arrayOfNulls(size)
        }
    }
}
