/*
 * Groups one shop's cart lines with that shop's order info, its voucher and a default-voucher
 * flag, and moves the whole group through a Parcel by hand. The constructor that takes a Parcel
 * must read fields in exactly the order writeToParcel writes them: a presence int and then a body
 * for shop, tenantOrderInfo and voucher, then the item count and the items, then the flag.
 * Reordering one side without the other makes every later field read from the wrong offset.
 */
package com.dalletor.app.models.others

import android.os.Parcel
import android.os.Parcelable
import com.dalletor.app.models.CartItemDto
import com.dalletor.app.models.TenantDto
import com.dalletor.app.models.TenantOrderInfoDto
import com.dalletor.app.models.TenantVoucherDto
import kotlinx.parcelize.parcelableCreator

data class CartItemByTenant(
    val shop: TenantDto?,
    var tenantOrderInfo: TenantOrderInfoDto? = null,
    var voucher: TenantVoucherDto? = null,
    var cartItem: List<CartItemDto>,
    var isHasDefaultVoucher: Boolean = false,
):Parcelable {
    /**
     * A 0 marker means the field was null; any other value means a nested object follows and is
     * read in place through that type's creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it==0) null else TenantDto.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it==0) null else TenantOrderInfoDto.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it==0) null else TenantVoucherDto.CREATOR.createFromParcel(parcel)
        },
        mutableListOf<CartItemDto>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<CartItemDto>().createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        shop.let {
            if (it==null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        tenantOrderInfo.let {
            if (it==null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        voucher.let {
            if (it==null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // The count goes first so the reader knows how many CartItemDto bodies to read back; an
        // empty list writes just 0.
        cartItem.let {
            parcel.writeInt(it.size)
            it.map { dto -> dto.writeToParcel(parcel,flags) }
        }
        parcel.writeInt(if (isHasDefaultVoucher) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartItemByTenant> {
        override fun createFromParcel(parcel: Parcel): CartItemByTenant {
            return CartItemByTenant(parcel)
        }

        override fun newArray(size: Int): Array<CartItemByTenant?> {
            return arrayOfNulls(size)
        }
    }
}
