/*
 * Holds a user profile decoded by a Moshi-generated JSON adapter and lets it pass between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Each nullable nested object is preceded by an int flag, 0 for null and 1 for present, which the
 * reader checks before calling the nested creator.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.dalletor.app.models.others.DateOfBirth
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ProfileDetailDto(
    val dateOfBirth: DateOfBirth?,
    val email: String?,
    val fullName: String?,
    val gender: String?,
    val phoneNumber: String?,
    val languageCode: String?,
    val photo: FileDto?,
    val id: String,
    val roleNames: List<String>?,
    val mall: MallDto?,
    val linkedProviders: List<String>?
) : Parcelable {
    /**
     * Rebuilds the instance by reading values exactly as writeToParcel wrote them; any mismatch
     * shifts every later read onto the wrong field.
     */
    companion object CREATOR : Parcelable.Creator<ProfileDetailDto> {
        override fun createFromParcel(parcel: Parcel): ProfileDetailDto {
            // id is the only field declared non-null, so its slot is asserted with !! and the read
            // throws if the parcel holds null there.
            return ProfileDetailDto(
                if (parcel.readInt() == 0) null else DateOfBirth.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FileDto.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcelableCreator<MallDto>().createFromParcel(parcel),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ProfileDetailDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, a null mall writes a single 0 and nothing else, while a present mall writes 1
     * followed by its own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dateOfBirth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dateOfBirth.writeToParcel(parcel, flags)
        }
        parcel.writeString(email)
        parcel.writeString(fullName)
        parcel.writeString(gender)
        parcel.writeString(phoneNumber)
        parcel.writeString(languageCode)
        if (photo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            photo.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeStringList(roleNames)
        if (mall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mall.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(linkedProviders)
    }
}
