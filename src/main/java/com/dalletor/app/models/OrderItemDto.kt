/*
 * Carries one order line, decoded from JSON by a generated Moshi adapter and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor form a pair that
 * must use the same field order and encoding. Each String field is a plain string. Every other
 * nullable field is an int presence flag, 0 for null and 1 for present, followed by the value.
 * CREATOR rebuilds instances through that constructor.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class OrderItemDto(
    val id: String,
    val thumbnail: FileDto?,
    val colorThumbnail: FileDto?,
    val productId: String?,
    val productName: String?,
    val productSlug: String?,
    val productEnabled: Boolean?,
    val reviewed: Boolean?,
    val productAttributes: List<ProductAttributeDto>?,
    val quantity: Int?,
    val unitPrice: Double?,
    val unitSalePrice: Double?,
    val discountTotal: Double?,
    val total: Double?,
    val subTotal: Double?
) : Parcelable {
    /**
     * Reads fields back in write order, so adding or reordering a field on only one side shifts
     * every later read. id uses !! because writeToParcel always writes the non-null id, so a null
     * here means the parcel does not match.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else FileDto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else FileDto.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let {
            // For attributes [a, b] the stream is 1, 2, then each element's own parcel data; a
            // null list is a single 0.
            if (it == 0) null else {
                // a presence flag precedes the element count
                val size = parcel.readInt()
                ArrayList<ProductAttributeDto>(size).apply { repeat(size) { add(
                    parcelableCreator<ProductAttributeDto>().createFromParcel(parcel)
                ) } }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // FileDto writes itself after the flag, and the constructor reads it back with
        // FileDto.CREATOR.
        if (thumbnail == null) parcel.writeInt(0) else  { parcel.writeInt(1); thumbnail.writeToParcel(parcel, flags) }
        if (colorThumbnail == null) parcel.writeInt(0) else  { parcel.writeInt(1); colorThumbnail.writeToParcel(parcel, flags) }
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productSlug)
        // Booleans take two ints: true is 1,1, false is 1,0, and null is just 0.
        if (productEnabled == null) parcel.writeInt(0) else  { parcel.writeInt(1); parcel.writeInt(if (productEnabled) 1 else 0) }
        if (reviewed == null) parcel.writeInt(0) else  { parcel.writeInt(1); parcel.writeInt(if (reviewed) 1 else 0) }
        if (productAttributes == null) parcel.writeInt(0) else  { parcel.writeInt(1); parcel.writeInt(productAttributes.size); productAttributes.forEach { it.writeToParcel(parcel, flags) } }
        // For quantity = 3 this writes 1 then 3; the constructor reads the 1 and then takes 3.
        if (quantity == null) parcel.writeInt(0) else  { parcel.writeInt(1); parcel.writeInt(quantity) }
        if (unitPrice == null) parcel.writeInt(0) else  { parcel.writeInt(1); parcel.writeDouble(unitPrice) }
        if (unitSalePrice == null) parcel.writeInt(0) else  { parcel.writeInt(1); parcel.writeDouble(unitSalePrice) }
        if (discountTotal == null) parcel.writeInt(0) else  { parcel.writeInt(1); parcel.writeDouble(discountTotal) }
        if (total == null) parcel.writeInt(0) else  { parcel.writeInt(1); parcel.writeDouble(total) }
        if (subTotal == null) parcel.writeInt(0) else  { parcel.writeInt(1); parcel.writeDouble(subTotal) }
    }

    /**
     * Zero declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field Android looks up when unparcelling
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<OrderItemDto> {
        override fun createFromParcel(parcel: Parcel): OrderItemDto {
            return OrderItemDto(parcel)
        }

        override fun newArray(size: Int): Array<OrderItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
