/*
 * Describes a product review with its image ids, rating, text and public flag, mapped from JSON by
 * a Moshi adapter and parcelled by hand. The parcel holds no field names, so createFromParcel must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewItemDto(
    val imageIds: List<String>,
    val productId: String,
    val rating: Float,
    val review: String,
    val visibleToPublic: Boolean = true,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewItemDto> =
            object : Parcelable.Creator<ReviewItemDto> {
                // Each !! throws if the parcel holds null for the list or for a string field.
                override fun createFromParcel(parcel: Parcel): ReviewItemDto =
                    ReviewItemDto(
                        imageIds = parcel.createStringArrayList()!!,
                        productId = parcel.readString()!!,
                        rating = parcel.readFloat(),
                        review = parcel.readString()!!,
                        visibleToPublic = parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<ReviewItemDto?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(imageIds)
        out.writeString(productId)
        out.writeFloat(rating)
        out.writeString(review)
        // The flag is written as 1 or 0, and any non-zero int reads back as true.
        out.writeInt(if (visibleToPublic) 1 else 0)
    }
}
