/*
 * Holds one mall order as decoded from JSON, and lets Android pass it between components as a
 * Parcel. The secondary constructor and writeToParcel must handle the fields in exactly the same
 * order, because a Parcel stores no field names, only a sequence of values. Nested objects are
 * written and read by their own Parcelable code, and the enum is carried by its name. CREATOR is
 * the entry point Android uses to rebuild instances from that byte stream.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.dalletor.app.models.others.OrderStatus
import com.dalletor.app.models.others.ShippingMethod
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi generates a JSON adapter for this class at build time, so constructor parameter names must
 * match the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class MallOrderDto(
    val id: String,
    val mallOrderNumber: String?,
    val status: OrderStatus?,
    val tenantOrders: List<TenantOrderDto>?,
    val type: ShippingMethod?,
    val mall: MallDto?,
    val nham24Data: Nham24Dto?,
    val subTotal: Double?,
    val shippingTotal: Double?,
    val discountTotal: Double?,
    val voucherTotal: Double?,
    val total: Double?
) : Parcelable {
    // Every nullable field except the plain strings is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else OrderStatus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TenantOrderDto.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else ShippingMethod.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcelableCreator<MallDto>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Nham24Dto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    /**
     * Each step here must line up with the read at the same position in the Parcel constructor;
     * adding, removing or reordering one field shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Written without a presence flag, since writeString records null itself and the
        // constructor reads it back with readString.
        parcel.writeString(mallOrderNumber)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status writes its own contents, and OrderStatus.CREATOR reads them back in the
            // constructor.
            status.writeToParcel(parcel, flags)
        }
        if (tenantOrders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the constructor's List(size) knows how many
            // orders to read; two orders give 1, 2, then each order's own data.
            parcel.writeInt(tenantOrders.size)
            for (order in tenantOrders) {
                order.writeToParcel(parcel, flags)
            }
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum travels as its name and is restored with valueOf, which throws if that name
            // no longer exists in ShippingMethod.
            parcel.writeString(type.name)
        }
        if (mall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // On the read side this is rebuilt through parcelize's parcelableCreator for MallDto,
            // not a hand-written CREATOR.
            mall.writeToParcel(parcel, flags)
        }
        if (nham24Data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nham24Data.writeToParcel(parcel, flags)
        }
        // A present value writes the flag 1 followed by the double, for example 1 then 12.5; null
        // writes only 0, and the reader then skips readDouble.
        if (subTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(subTotal)
        }
        if (shippingTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(shippingTotal)
        }
        if (discountTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountTotal)
        }
        if (voucherTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(voucherTotal)
        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total)
        }
    }

    /**
     * Zero means the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<MallOrderDto> {
        override fun createFromParcel(parcel: Parcel): MallOrderDto {
            return MallOrderDto(parcel)
        }

        override fun newArray(size: Int): Array<MallOrderDto?> {
            return arrayOfNulls(size)
        }
    }
}
