/*
 * Holds a full product review, including its images, owner profile, product, rating and
 * public-visibility setting. It is parsed from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel lays the fields out in a fixed order
 * that CREATOR.createFromParcel reads back one for one. The nested images, owner and product are
 * each written and read by their own types' parcel code.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductReviewDetailDto(
    val createdAt: String?,
    val id: String?,
    val images: List<FileDto>?,
    val owner: ProfileDetailDto?,
    val product: ProductDto?,
    val rating: Float?,
    val review: String?,
    val updatedAt: String?,
    val visibleToPublic: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because Parcel accepts null strings. Every other nullable field
     * is preceded by an int flag, 0 for null and 1 for present. Reordering either this method or
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createdAt)
        out.writeString(id)
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(out, flags)
            }
        }
        if (owner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            owner.writeToParcel(out, flags)
        }
        if (product == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            product.writeToParcel(out, flags)
        }
        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, a rating of 4.5 is written as 1 followed by the float 4.5, while a null
            // rating is written as just 0.
            out.writeFloat(rating)
        }
        out.writeString(review)
        out.writeString(updatedAt)
        if (visibleToPublic == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean takes two ints, the presence flag and then 1 or 0. So false is written as
            // 1, 0, and null as a single 0.
            out.writeInt(if (visibleToPublic) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductReviewDetailDto> {
        override fun createFromParcel(parcel: Parcel): ProductReviewDetailDto {
            val createdAt = parcel.readString()
            val id = parcel.readString()
            // The images list mirrors the writer: a flag, then a size and that many FileDto
            // records. A zero flag gives null, not an empty list.
            val images = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FileDto>(size)
                repeat(size) {
                    list.add(FileDto.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val owner = if (parcel.readInt() == 0) null else ProfileDetailDto.CREATOR.createFromParcel(parcel)
            val product = if (parcel.readInt() == 0) null else ProductDto.CREATOR.createFromParcel(parcel)
            // The float is read only after a nonzero flag, so the next read starts at the review
            // string either way.
            val rating = if (parcel.readInt() == 0) null else parcel.readFloat()
            val review = parcel.readString()
            val updatedAt = parcel.readString()
            // Any nonzero int becomes true, so the 1, 0 written for false reads back as false, and
            // a lone 0 gives null.
            val visibleToPublic = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return ProductReviewDetailDto(
                createdAt,
                id,
                images,
                owner,
                product,
                rating,
                review,
                updatedAt,
                visibleToPublic
            )
        }

        override fun newArray(size: Int): Array<ProductReviewDetailDto?> {
            return Array(size) { null }
        }
    }
}
