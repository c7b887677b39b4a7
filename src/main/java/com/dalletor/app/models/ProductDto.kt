/*
 * ProductDto holds one product as decoded from JSON by Moshi's generated adapter, and can be
 * passed between Android components through a Parcel. writeToParcel and the private Parcel
 * constructor must visit the fields in the same order with the same encoding. Nullable numbers,
 * booleans and nested parcelables are preceded by an int flag, 0 for null and 1 for present, while
 * strings are written directly. Creator wraps the private constructor for the Parcel machinery,
 * createProductFromDetail builds a product from a ProductDetailDto, and shouldShowRating gates
 * rating display.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ProductDto(
    val adminEnabled: Boolean?,
    val allowSelection: Boolean?,
    val colorThumbnail: FileDto?,
    val description: String?,
    val enabled: Boolean?,
    val id: String,
    val isFavourite: Boolean?,
    val isInCart: Boolean?,
    val name: String?,
    val numberOfUnitSales: Int?,
    val price: Double?,
    val productAttributes: List<ProductAttributeDto>?,
    val published: Boolean?,
    val rating: Double?,
    val salePrice: Double?,
    val sku: String?,
    val slug: String?,
    val stockQuantity: Int?,
    val tenant: TenantDto?,
    val thumbnail: FileDto?,
    val type: String?,
    val discount: Double?,
    val discountType: String?,
    val url: String?,
    val category: ProductCategoryDto?
) : Parcelable {
    /**
     * Each readInt().let consumes the presence flag first and reads the value only when the flag
     * is nonzero, so reordering one side shifts every later read. For example, adminEnabled true
     * arrives as 1, 1 and becomes 1 != 0 = true, while null arrives as a single 0. The id is read
     * with !!, so a parcel whose id string is null throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else FileDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let {
            // Flag 0 means the list itself was null. An empty list instead arrives as flag 1
            // followed by size 0.
            if (it == 0) {
                null
            } else {
                // The element count comes before the elements, and the ArrayList is presized with
                // it.
                val size = parcel.readInt()
                val list = ArrayList<ProductAttributeDto>(size)
                for (i in 0 until size) {
                    // Elements carry no per-element null flag, which matches the writer loop that
                    // writes each attribute directly after the size.
                    list.add(parcelableCreator<ProductAttributeDto>().createFromParcel(parcel))
                }
                list
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else TenantDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else FileDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else ProductCategoryDto.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean takes two ints, a presence flag and then 1 or 0, so null, false and true all
        // survive the round trip.
        if (adminEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (adminEnabled) 1 else 0)
        }
        if (allowSelection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowSelection) 1 else 0)
        }
        if (colorThumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline after the flag, and the reader
            // rebuilds it with FileDto.CREATOR, so both classes must agree on that layout.
            colorThumbnail.writeToParcel(parcel, flags)
        }
        // writeString accepts null itself, so strings need no separate presence flag here or in
        // the reader.
        parcel.writeString(description)
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        // id is non-nullable, and the reader unwraps it with !!.
        parcel.writeString(id)
        if (isFavourite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFavourite) 1 else 0)
        }
        if (isInCart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInCart) 1 else 0)
        }
        parcel.writeString(name)
        if (numberOfUnitSales == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfUnitSales)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (productAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many elements to create. A null list
            // writes only the 0 flag.
            parcel.writeInt(productAttributes.size)
            for (productAttribute in productAttributes) {
                productAttribute.writeToParcel(parcel, flags)
            }
        }
        if (published == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (published) 1 else 0)
        }
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        if (salePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(salePrice)
        }
        parcel.writeString(sku)
        parcel.writeString(slug)
        if (stockQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stockQuantity)
        }
        if (tenant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tenant.writeToParcel(parcel, flags)
        }
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        }
        parcel.writeString(discountType)
        parcel.writeString(url)
        // category is the last field written, matching the final constructor argument read from
        // the parcel.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, meaning no special content flags are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDto> = Creator()

        @Suppress("unused")
        fun createProductFromDetail(productDetail: ProductDetailDto): ProductDto {
            return ProductDto(
                null,
                productDetail.allowSelection,
                productDetail.colorThumbnail,
                productDetail.description,
                productDetail.enabled,
                productDetail.id!!,
                productDetail.isFavourite,
                productDetail.isInCart,
                productDetail.name,
                productDetail.numberOfUnitSales,
                productDetail.price,
                productDetail.productAttributes,
                productDetail.published,
                productDetail.rating,
                productDetail.salePrice,
                productDetail.sku,
                productDetail.slug,
                productDetail.stockQuantity,
                productDetail.tenant,
                productDetail.thumbnail,
                productDetail.type,
                productDetail.discount,
                productDetail.discountType,
                productDetail.url,
                productDetail.category
            )
        }
    }

    class Creator : Parcelable.Creator<ProductDto> {
        override fun createFromParcel(parcel: Parcel): ProductDto {
            return ProductDto(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the Parcel machinery to
         * populate.
         */
        override fun newArray(size: Int): Array<ProductDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only when rating is present and at least 3.0. For example, 3.0 gives true, 2.9 gives
     * false and null gives false. Because rating is a val, the null check lets Kotlin smart-cast
     * it for the comparison.
     */
    fun shouldShowRating() = rating != null && rating >= 3.0
}
