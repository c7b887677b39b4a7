/*
 * Carries a list of images and the index to show first, parceled as a count, then each FileDto
 * written in place, then the index.
 */
package com.dalletor.app.models.others

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dalletor.app.models.FileDto

@Keep
data class ImageViewerData(
    val images:List<FileDto>,
    var defaultIndex: Int = 0,
):Parcelable{
    /**
     * Reads in the order writeToParcel writes: the count, that many FileDto bodies, then
     * defaultIndex; a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.let {
            val size=it.readInt()
            mutableListOf<FileDto>().apply {
                for (i in 0 until size){
                    add(FileDto.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(images.size)
        images.map { it.writeToParcel(parcel,flags) }
        parcel.writeInt(defaultIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ImageViewerData> {
        override fun createFromParcel(parcel: Parcel): ImageViewerData {
            return ImageViewerData(parcel)
        }

        override fun newArray(size: Int): Array<ImageViewerData?> {
            return arrayOfNulls(size)
        }
    }

}
