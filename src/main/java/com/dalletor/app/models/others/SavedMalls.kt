/*
 * Wraps a list of MallDto for JSON through a generated Moshi adapter and for Parcel transfer;
 * @Keep stops shrinking from removing or renaming it.
 */
package com.dalletor.app.models.others

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dalletor.app.models.MallDto
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Keep
data class SavedMalls(
    var malls: List<MallDto>,
) : Parcelable {
    /**
     * Reads the count written by writeToParcel, then that many MallDto bodies through the creator
     * that parcelableCreator finds for MallDto; the order must match the write side.
     */
    constructor(parcel: Parcel) : this(
        parcel.let {
            val size=it.readInt()
            mutableListOf<MallDto>().apply {
                for (i in 0 until size){
                    add(parcelableCreator<MallDto>().createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(malls.size)
        malls.map { it.writeToParcel(parcel,flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedMalls> {
        override fun createFromParcel(parcel: Parcel): SavedMalls {
            return SavedMalls(parcel)
        }

        override fun newArray(size: Int): Array<SavedMalls?> {
            return arrayOfNulls(size)
        }
    }

}
