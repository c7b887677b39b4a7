/*
 * Converts an order for one tenant, with its status, logs, items, totals, cancel or reject reasons
 * and voucher data, to and from an Android Parcel, and Moshi generates its JSON adapter.
 * writeToParcel writes each field in a fixed order, mostly behind a presence flag, and
 * Creator.createFromParcel reads them in exactly that order. A field that is added, dropped or
 * reordered on one side misaligns every read after it. Android finds CREATOR when it rebuilds the
 * object from a parcel.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.dalletor.app.models.others.OrderStatus
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class TenantOrderDto(
    val id: String,
    val tenantOrderNumber: String?,
    val status: OrderStatus?,
    val logs: Map<String, String>?,
    val reviewed: Boolean?,
    val items: List<OrderItemDto>?,
    val tenant: TenantDto?,
    val discountTotal: Double?,
    val voucherTotal: Double?,
    val subTotal: Double?,
    val total: Double?,
    val cancel: CancelReasonDto?,
    val reject: CancelReasonDto?,
    val tenantVoucher: TenantVoucherDto?,
    val tenantVoucherData: TenantVoucherDataDto?
) : Parcelable {
    /**
     * Returns 0 to report no special contents for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(tenantOrderNumber)
        // The status is written as a flag and then the status's own parcel form, which the Creator
        // reads back through OrderStatus.CREATOR.
        if (status == null) out.writeInt(0)
        else {
            out.writeInt(1)
            status!!.writeToParcel(out, flags)
        }
        if (logs == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The map is written as a flag, a count and then alternating key and value strings, so
            // {"a":"x"} becomes 1, 1, "a", "x".
            out.writeInt(logs!!.size)
            for (log in logs!!) {
                out.writeString(log.key)
                out.writeString(log.value)
            }
        }
        if (reviewed == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The Boolean takes a second int after its flag, which gives three states: 0 is null,
            // 1 then 0 is false, and 1 then 1 is true.
            out.writeInt(if (reviewed!!) 1 else 0)
        }
        if (items == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // Items are written as a count followed by each item, and the Creator reads them back
            // into a list of that size.
            out.writeInt(items!!.size)
            for (item in items!!) item.writeToParcel(out, flags)
        }
        if (tenant == null) out.writeInt(0)
        else {
            out.writeInt(1)
            tenant.writeToParcel(out, flags)
        }
        if (discountTotal == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // A flag of 1 with a value of 0.0 stays distinct from a null total, which is written
            // as a single 0.
            out.writeDouble(discountTotal!!)
        }
        if (voucherTotal == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(voucherTotal!!)
        }
        if (subTotal == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(subTotal!!)
        }
        if (total == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(total!!)
        }
        if (cancel == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // Cancel and reject share the CancelReasonDto type, but each has its own flag and slot
            // in the parcel.
            cancel!!.writeToParcel(out, flags)
        }
        if (reject == null) out.writeInt(0)
        else {
            out.writeInt(1)
            reject!!.writeToParcel(out, flags)
        }
        if (tenantVoucher == null) out.writeInt(0)
        else {
            out.writeInt(1)
            tenantVoucher.writeToParcel(out, flags)
        }
        if (tenantVoucherData == null) out.writeInt(0)
        else {
            out.writeInt(1)
            tenantVoucherData.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<TenantOrderDto> {
        override fun createFromParcel(parcel: Parcel): TenantOrderDto {
            // A null id read here throws from !!, so an order must always be parcelled with an id.
            val id = parcel.readString()!!
            val tenantOrderNumber = parcel.readString()
            val statusExists = parcel.readInt() != 0
            val status = if (statusExists) OrderStatus.CREATOR.createFromParcel(parcel) else null
            // Any value other than 0 counts as present, which matches the != 0 tests on the other
            // flags.
            val logsExists = parcel.readInt()
            val logs = if (logsExists == 0) null
            else {
                val logSize = parcel.readInt()
                // The LinkedHashMap keeps entries in the order they were read, and that is the
                // iteration order of the map that was written.
                val logs = LinkedHashMap<String, String>(logSize)
                repeat(logSize) {
                    // A null key or value read here throws from !!.
                    logs[parcel.readString()!!] = parcel.readString()!!
                }
                logs
            }
            val reviewExists = parcel.readInt() != 0
            // The second int is read only when the flag is set, so it mirrors the three-state
            // write.
            val reviewed = if (reviewExists) parcel.readInt() != 0 else null
            val itemsExists = parcel.readInt() != 0
            val items = if (itemsExists) {
                val size = parcel.readInt()
                val items = ArrayList<OrderItemDto>(size)
                repeat(size) {
                    items.add(OrderItemDto.CREATOR.createFromParcel(parcel))
                }
                items
            } else null
            val tenantExists = parcel.readInt() != 0
            val tenant = if (tenantExists) TenantDto.CREATOR.createFromParcel(parcel) else null
            val discountTotalExists = parcel.readInt() != 0
            val discountTotal = if (discountTotalExists) parcel.readDouble() else null
            val voucherTotalExists = parcel.readInt() != 0
            val voucherTotal = if (voucherTotalExists) parcel.readDouble() else null
            val subTotalExists = parcel.readInt() != 0
            val subTotal = if (subTotalExists) parcel.readDouble() else null
            val totalExists = parcel.readInt() != 0
            val total = if (totalExists) parcel.readDouble() else null
            val cancelExists = parcel.readInt() != 0
            // Gets the creator for CancelReasonDto through kotlinx.parcelize instead of referring
            // to a CREATOR field.
            val cancel = if (cancelExists) parcelableCreator<CancelReasonDto>().createFromParcel(parcel) else null
            val rejectExists = parcel.readInt() != 0
            val reject = if (rejectExists) parcelableCreator<CancelReasonDto>().createFromParcel(parcel) else null
            val tenantVoucherExists = parcel.readInt() != 0
            val tenantVoucher =
                if (tenantVoucherExists) TenantVoucherDto.CREATOR.createFromParcel(parcel) else null
            val tenantVoucherDataExists = parcel.readInt() != 0
            val tenantVoucherData =
                if (tenantVoucherDataExists) TenantVoucherDataDto.CREATOR.createFromParcel(parcel) else null
            // The arguments follow the constructor's parameter order, so they must be kept in step
            // with the class declaration.
            return TenantOrderDto(
                id,
                tenantOrderNumber,
                status,
                logs,
                reviewed,
                items,
                tenant,
                discountTotal,
                voucherTotal,
                subTotal,
                total,
                cancel,
                reject,
                tenantVoucher,
                tenantVoucherData
            )
        }

        /**
         * Android uses this to allocate arrays of these orders, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<TenantOrderDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TenantOrderDto> = Creator()
    }
}
