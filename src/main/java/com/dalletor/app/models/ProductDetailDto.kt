/*
 * Holds a full product record decoded from JSON and lets it pass between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must match field by field, in the same
 * order as the constructor parameters. Strings go through writeString directly. Every other
 * nullable value is preceded by a presence int (0 absent, 1 present), and lists add a size int
 * before their elements. CREATOR rebuilds instances for the platform and is also called
 * recursively for siblings. Adding, removing or reordering a field needs matching edits on both
 * sides, or every later field is read from the wrong position.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi generates a JSON adapter for this class from its constructor parameters. Every property is
 * nullable, so a key missing from the JSON yields null rather than a parse failure.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailDto(

    val allowSelection: Boolean?,
    val category: ProductCategoryDto?,
    val colorThumbnail: FileDto?,
    val description: String?,
    val enabled: Boolean?,
    val id: String?,
    val images: List<FileDto>?,
    val isFavourite: Boolean?,
    val isInCart: Boolean?,
    val name: String?,
    val numberOfUnitSales: Int?,
    val options: List<ProductOptionDto>?,
    val price: Double?,
    val productAttributes: List<ProductAttributeDto>?,
    val published: Boolean?,
    val rating: Double?,
    val salePrice: Double?,
    val shippingOrReturnPolicy: String?,
    val siblings: List<ProductDetailDto>?,
    val sku: String?,
    val slug: String?,
    val specsImages: List<FileDto>?,
    val stock: String?,
    val stockQuantity: Int?,
    val tenant: TenantDto?,
    var thumbnail: FileDto?,
    val type: String?,
    val url: String?,
    val discount: Double?,
    val discountType: String?

): Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else ProductCategoryDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else FileDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let {
            // A zero flag means the list itself was null. A present but empty list is written as 1
            // then 0 and reads back as an empty list, so null and empty stay distinct.
            if (it == 0) null
            else {
                // The element count comes before the elements. For two images the parcel holds 1,
                // 2 and then two FileDto payloads back to back.
                val size = parcel.readInt()
                val list = mutableListOf<FileDto>()
                repeat(size) { list.add(FileDto.CREATOR.createFromParcel(parcel)) }
                list
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // Options use the same flag, size and elements layout as images, each element decoded
            // by ProductOptionDto's creator.
            if (it == 0) null
            else {
                val size = parcel.readInt()
                val list = mutableListOf<ProductOptionDto>()
                repeat(size) { list.add(ProductOptionDto.CREATOR.createFromParcel(parcel)) }
                list
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let {
            if (it == 0) null
            else {
                val size = parcel.readInt()
                val list = mutableListOf<ProductAttributeDto>()
                // The creator is obtained through kotlinx.parcelize's parcelableCreator rather
                // than a named CREATOR field. It must still consume exactly what
                // ProductAttributeDto.writeToParcel produced.
                repeat(size) { list.add(parcelableCreator<ProductAttributeDto>().createFromParcel(parcel)) }
                list
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else {
                val size = parcel.readInt()
                val list = mutableListOf<ProductDetailDto>()
                // Each sibling is decoded by this class's own CREATOR, so siblings can carry their
                // own siblings. The nesting depth follows the data and ends where a siblings value
                // was written as null.
                repeat(size) { list.add(ProductDetailDto.createFromParcel(parcel)) }
                list
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else {
                // specsImages repeats the images layout. The two lists are read independently, so
                // their counts can differ.
                val size = parcel.readInt()
                val list = mutableListOf<FileDto>()
                repeat(size) { list.add(FileDto.CREATOR.createFromParcel(parcel)) }
                list
            }
        },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else TenantDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else FileDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString()
    ) {
    }

    /**
     * The write order here defines the layout the Parcel constructor reads back, one block per
     * property in declaration order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // allowSelection
            if (allowSelection == null) {
                // A lone 0 is the whole encoding for null; no value follows it.
                writeInt(0) // null
            } else {
                writeInt(1) // non-null
                // Booleans are stored as ints and read back with readInt() != 0. True becomes 1,1,
                // false becomes 1,0, and null becomes 0.
                writeInt(if (allowSelection) 1 else 0)
            }
            // category
            if (category == null) writeInt(0) else {
                writeInt(1)
                // The nested object writes its fields straight into the same parcel with no length
                // prefix. Reading therefore depends on ProductCategoryDto's creator consuming
                // exactly these bytes.
                category.writeToParcel(out, flags)
            }
            // colorThumbnail
            if (colorThumbnail == null) writeInt(0) else {
                writeInt(1)
                colorThumbnail.writeToParcel(out, flags)
            }

            // description
            writeString(description)
            // enabled
            if (enabled == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (enabled) 1 else 0)
            }

            // id
            writeString(id)
            // images
            if (images == null) writeInt(0) else {
                writeInt(1)
                // The size written here is the count the reader loops over with repeat, so it must
                // equal the number of elements written next.
                writeInt(images.size)
                images.forEach { it.writeToParcel(out, flags) }
            }
            // isFavourite
            if (isFavourite == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isFavourite) 1 else 0)
            }
            // isInCart
            if (isInCart == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isInCart) 1 else 0)
            }
            // name
            writeString(name)
            // numberOfUnitSales
            if (numberOfUnitSales == null) writeInt(0) else {
                writeInt(1)
                // A present Int is written as the flag followed by the value. For example, 12
                // sales become 1,12.
                writeInt(numberOfUnitSales)
            }
            // options
            if (options == null) writeInt(0) else {
                writeInt(1)
                writeInt(options.size)
                options.forEach { it.writeToParcel(out, flags) }
            }
            // price
            if (price == null) writeInt(0) else {
                writeInt(1)
                // Doubles follow the same flag-then-value pattern, read back with readDouble.
                writeDouble(price)
            }
            // productAttributes
            if (productAttributes == null) writeInt(0) else {
                writeInt(1)
                writeInt(productAttributes.size)
                productAttributes.forEach { it.writeToParcel(out, flags) }
            }
            // published
            if (published == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (published) 1 else 0)
            }
            // rating
            if (rating == null) writeInt(0) else {
                writeInt(1)
                writeDouble(rating)
            }
            // salePrice
            if (salePrice == null) writeInt(0) else {
                writeInt(1)
                writeDouble(salePrice)
            }
            // shippingOrReturnPolicy
            writeString(shippingOrReturnPolicy)
            // siblings
            if (siblings == null) writeInt(0) else {
                writeInt(1)
                writeInt(siblings.size)
                // Each sibling writes its complete structure, including its own siblings,
                // mirroring the recursive read in the constructor.
                siblings.forEach { it.writeToParcel(out, flags) }
                // recursive
            }
            // sku
            writeString(sku)
            // slug
            writeString(slug)
            // specsImages
            if (specsImages == null) writeInt(0) else {
                writeInt(1)
                writeInt(specsImages.size)
                specsImages.forEach { it.writeToParcel(out, flags) }
            }
            // stock
            writeString(stock)
            // stockQuantity
            if (stockQuantity == null) writeInt(0) else {
                writeInt(1)
                writeInt(stockQuantity)
            }
            // tenant
            if (tenant == null) writeInt(0) else {
                writeInt(1)
                tenant.writeToParcel(out, flags)
            }
            // thumbnail
            val thumbnail = this@ProductDetailDto.thumbnail
            // thumbnail is the only var property, so Kotlin cannot smart-cast it after a null
            // check. The local copy above lets the check narrow the type and keeps the written
            // value consistent.
            if (thumbnail == null) writeInt(0) else {
                writeInt(1)
                thumbnail.writeToParcel(out, flags)
            }
            // type
            writeString(type)
            // url
            writeString(url)
            // discount
            if (discount == null) writeInt(0) else {
                writeInt(1)
                writeDouble(discount)
            }
            // discountType
            writeString(discountType)
        }
    }

    /**
     * Returning 0 tells the platform that the parcel carries no file descriptors or other special
     * objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetailDto> {
        override fun createFromParcel(parcel: Parcel): ProductDetailDto {
            return ProductDetailDto(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetailDto?> {
            // Arrays start filled with nulls, and the platform fills them in as it reads elements.
            return arrayOfNulls(size)
        }
    }
}
