/*
 * Holds an optional cart item count that Moshi converts to and from JSON through a generated
 * adapter, and that Android can pass around as a Parcel. In the parcel, a presence flag comes
 * before the number, so reading and writing must follow the same order.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemsCountDto (
        val totalItemQuantity: Int?
) : Parcelable {
    /**
     * A first int of 0 means null. Otherwise the next int is the quantity, so the sequence 1, 3
     * rebuilds totalItemQuantity = 3.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalItemQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalItemQuantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItemsCountDto> {
        override fun createFromParcel(parcel: Parcel): CartItemsCountDto {
            return CartItemsCountDto(parcel)
        }

        override fun newArray(size: Int): Array<CartItemsCountDto?> {
            return arrayOfNulls(size)
        }
    }

}
