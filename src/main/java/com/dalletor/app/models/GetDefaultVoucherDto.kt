/*
 * Wraps a list of CreateCartItemDto values, mapped from JSON by a Moshi adapter and parcelled as
 * an item count followed by each item in list order.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class GetDefaultVoucherDto(
    val items: List<CreateCartItemDto>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The count is written first so the reader knows how many items to rebuild; an empty list
        // writes only 0.
        items.size.run {
            writeInt(this)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
    }
    companion object CREATOR : Parcelable.Creator<GetDefaultVoucherDto> {
        override fun createFromParcel(parcel: Parcel): GetDefaultVoucherDto = with(parcel) {
            GetDefaultVoucherDto(
                readInt().let{
                    val list = mutableListOf<CreateCartItemDto>()
                    for (i in 0 until it)
                        // parcelableCreator finds CreateCartItemDto's Parcelable creator, which
                        // reads one item from the Parcel's current position.
                        list.add( parcelableCreator<CreateCartItemDto>().createFromParcel(parcel) )
                    list
                }
            )
        }
        override fun newArray(size: Int): Array<GetDefaultVoucherDto?> = arrayOfNulls(size)
    }
}
