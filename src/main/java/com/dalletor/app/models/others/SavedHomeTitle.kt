/*
 * Wraps a list of HomeTitleDto so it can be written as JSON through a generated Moshi adapter or
 * passed through a Parcel; @Keep stops shrinking from removing or renaming it.
 */
package com.dalletor.app.models.others

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dalletor.app.models.HomeTitleDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SavedHomeTitle(
    var homeTitles: List<HomeTitleDto>,
) : Parcelable {
    /**
     * Reads a count, then that many HomeTitleDto bodies in place through their creator, mirroring
     * writeToParcel; a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.let {
            val size=it.readInt()
            mutableListOf<HomeTitleDto>().apply {
                for (i in 0 until size){
                    add(HomeTitleDto.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(homeTitles.size)
        homeTitles.map { it.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedHomeTitle> {
        override fun createFromParcel(parcel: Parcel): SavedHomeTitle {
            return SavedHomeTitle(parcel)
        }

        override fun newArray(size: Int): Array<SavedHomeTitle?> {
            return arrayOfNulls(size)
        }
    }

}
