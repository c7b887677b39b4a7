/*
 * Holds a shorter product review: text, rating and timestamps, with an optional product. It is
 * parsed from JSON through Moshi and passed as a Parcelable. Four strings go first, then a flagged
 * rating and a flagged ProductDto, and createFromParcel reads them in exactly that order.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductReviewDto(
    val id: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val review: String?,
    val rating: Float?,
    val product: ProductDto?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(createdAt)
        out.writeString(updatedAt)
        out.writeString(review)
        // A null rating writes only 0 with no float. A present rating writes 1 followed by the
        // float.
        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(rating)
        }
        if (product == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            product.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductReviewDto> {
        override fun createFromParcel(parcel: Parcel): ProductReviewDto {
            val id = parcel.readString()
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val review = parcel.readString()
            val rating = if (parcel.readInt() == 0) null else parcel.readFloat()
            // This test is written the other way round from the rating's, but it means the same
            // thing: a nonzero flag means a ProductDto record follows.
            val product = if (parcel.readInt() != 0) ProductDto.CREATOR.createFromParcel(parcel) else null

            return ProductReviewDto(id, createdAt, updatedAt, review, rating, product)
        }

        override fun newArray(size: Int): Array<ProductReviewDto?> {
            return Array(size) { null }
        }
    }
}
