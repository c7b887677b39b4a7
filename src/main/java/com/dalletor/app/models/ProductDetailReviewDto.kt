/*
 * Models one product review, with its images, rating and owner profile, parsed by Moshi and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor use the
 * same field order, so any added or reordered field must be mirrored in both.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailReviewDto(
        val createdAt : String?,
        val id : String?,
        val images : List<FileDto>?,
        val rating : Double?,
        val review : String?,
        val updatedAt : String?,
        val owner : ProfileDetailDto?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailReviewDto> = object : Parcelable.Creator<ProductDetailReviewDto> {
            // Reads the fields back through the Parcel constructor in the order writeToParcel
            // wrote them.
            override fun createFromParcel(source: Parcel): ProductDetailReviewDto = ProductDetailReviewDto(source)
            override fun newArray(size: Int): Array<ProductDetailReviewDto?> = arrayOfNulls(size)
        }
    }
    // Every nullable non-string field is preceded by a 0/1 presence flag
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else List(source.readInt()) { FileDto.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else source.readDouble(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else ProfileDetailDto.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdAt)
        dest.writeString(id)
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes the image count first so the reader can rebuild a list of exactly that size,
            // and an empty list gives 1 then 0.
            dest.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(dest, flags)
            }
        }
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only a non-null rating is written, as a full double after the flag.
            dest.writeDouble(rating)
        }
        dest.writeString(review)
        dest.writeString(updatedAt)
        if (owner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            owner.writeToParcel(dest, flags)
        }
    }
}
