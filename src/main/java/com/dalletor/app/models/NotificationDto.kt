/*
 * Holds a notification decoded from JSON by a Moshi-generated adapter and makes it Parcelable.
 * writeToParcel writes nine fields in declaration order, and createFromParcel reads them in the
 * same sequence. The nested image and deep-link objects are each prefixed by a 0 or 1 marker and
 * written inline through their own writeToParcel.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class NotificationDto(
    val id: String?,
    val image: FileDto?,
    val message: String?,
    val title: String?,
    val action: String?,
    val status: String?,
    val data: DeepLinkDto?,
    val updateAt: String?,
    val createdAt: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (image != null) {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(message)
        dest.writeString(title)
        dest.writeString(action)
        dest.writeString(status)
        // This object is read back through parcelableCreator from kotlinx.parcelize, which looks
        // up DeepLinkDto's CREATOR. DeepLinkDto's own write and read must consume the same bytes,
        // or updateAt and createdAt are read from the wrong position.
        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(updateAt)
        dest.writeString(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<NotificationDto> {
        override fun createFromParcel(source: Parcel): NotificationDto {
            return NotificationDto(
                source.readString(),
                if (source.readInt() == 0) null else FileDto.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else parcelableCreator<DeepLinkDto>().createFromParcel(source),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationDto?> {
            return arrayOfNulls(size)
        }
    }
}
