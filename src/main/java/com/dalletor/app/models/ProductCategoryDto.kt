/*
 * Models a product category as a tree node that Moshi builds from JSON and Android passes in a
 * Parcel. writeToParcel emits the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together. Images and
 * specifications use their own parcel code, while children recurse through this class.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCategoryDto(
        val description : String?,
        val id : String?,
        val image : FileDto?,
        val mobileImage : FileDto?,
        val name : String?,
        val specifications : ProductOptionDto?,
        val hasChildren : Boolean?,
        val level: Int?,
        val children : List<ProductCategoryDto>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategoryDto> = object : Parcelable.Creator<ProductCategoryDto> {
            // Delegates to the Parcel constructor, whose arguments are read left to right in field
            // order.
            override fun createFromParcel(source: Parcel): ProductCategoryDto = ProductCategoryDto(source)
            override fun newArray(size: Int): Array<ProductCategoryDto?> = arrayOfNulls(size)
        }

        /**
         * Builds a flat placeholder category that carries only the given name, which may be null,
         * with empty description and id, level 0, no children and hasChildren false.
         */
        fun addDiscount(name: String?): ProductCategoryDto {
            return ProductCategoryDto(
                    description = "",
                    id = "",
                    image = null,
                    mobileImage = null,
                    name = name,
                    specifications = null,
                    hasChildren = false,
                    level = 0,
                    children = null
            )
        }
    }
    // Every nullable non-string field is preceded by a 0/1 presence flag
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else FileDto.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else FileDto.CREATOR.createFromParcel(source),
            source.readString(),
            if (source.readInt() == 0) null else ProductOptionDto.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else List(source.readInt()) { CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings are written without a flag because Parcel.writeString stores null by itself.
        dest.writeString(description)
        dest.writeString(id)
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        if (mobileImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mobileImage.writeToParcel(dest, flags)
        }
        dest.writeString(name)
        if (specifications == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            specifications.writeToParcel(dest, flags)
        }
        if (hasChildren == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored as 1 or 0, and the reader turns any non-zero value into true.
            dest.writeInt(if (hasChildren) 1 else 0)
        }
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level)
        }
        if (children == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the elements so the reader knows how many to read: two
            // children give 1, 2, then each child's full block.
            dest.writeInt(children.size)
            for (child in children) {
                // Each child writes its own children the same way, so the whole subtree is
                // flattened depth first.
                child.writeToParcel(dest, flags)
            }
        }
    }
}
