/*
 * Describes a checkout: an id, an optional mall order, a list of tenant orders, the payment
 * method, a total, payment link data, an owner and two further ids. Moshi handles it as JSON, and
 * it also travels as a Parcel. writeToParcel and the parcel constructor walk the fields in one
 * fixed order. Each nullable field that is not a string gets a 0/1 flag first. Nested objects are
 * written by their own writeToParcel and read back through their creators, so those formats must
 * stay in step with this one.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class CheckoutDto (
        val id: String,
        val mallOrder: MallOrderDto?,
        val tenantOrders: List<TenantOrderDto>?,
        val paymentMethod: String?,
        val total: Double?,
        val data: PaymentLinkDto?,
        val owner: OwnerDto?,
        val transactionId: String?,
        val localId: String?
) : Parcelable {
    /**
     * Every readInt() == 0 uses up a presence flag before the code decides whether to read the
     * value. Dropping or reordering one check would shift every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else MallOrderDto.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // Written as a count followed by each order
                val size = parcel.readInt()
                // The list's capacity is preset to the written count. A list written as flag 1
                // with count 0 reads back as an empty list, not null.
                val list = ArrayList<TenantOrderDto>(size)
                for (index in 0 until size) {
                    list.add(TenantOrderDto.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcelableCreator<PaymentLinkDto>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OwnerDto.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * For example, if only the id is set, this writes the id, 0, 0, a null string, 0, 0, 0, and
     * then two null strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (mallOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mallOrder.writeToParcel(parcel,flags)
        }
        if (tenantOrders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the items so the reader knows how many TenantOrderDto
            // entries follow.
            parcel.writeInt(tenantOrders.size)
            for (i in tenantOrders){
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(paymentMethod)
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (owner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            owner.writeToParcel(parcel, flags)
        }
        // The two trailing strings have no flags and must stay last to match the constructor's
        // final two readString calls.
        parcel.writeString(transactionId)
        parcel.writeString(localId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutDto> {
        override fun createFromParcel(parcel: Parcel): CheckoutDto {
            return CheckoutDto(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutDto?> {
            return arrayOfNulls(size)
        }
    }

}
