/*
 * Carries one mall order's details, built from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel writes every field in a fixed
 * sequence, and Creator.createFromParcel reads them back in that same sequence to rebuild the
 * object. Most nullable values get an int presence flag before them. Plain strings rely on
 * Parcel's own null handling instead. Any field added, removed or reordered must change in both
 * methods together, or every later read is misaligned.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.dalletor.app.models.others.OrderStatus
import com.dalletor.app.models.others.PaymentMethods
import com.dalletor.app.models.others.ShippingMethod
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * id is the only non-nullable property, so the generated adapter rejects JSON that lacks it or has
 * it as null.
 */
@JsonClass(generateAdapter = true)
data class MallOrderDetailDto(
    val id: String,
    val createdAt: String?,
    val mallOrderNumber: String?,
    val status: OrderStatus?,
    val tenantOrders: List<TenantOrderDto>?,
    val type: ShippingMethod?,
    val mall: MallDto?,
    val qrCode: FileDto?,
    val mallVoucher: MallVoucherDto?,
    val nham24Data: Nham24Dto?,
    val paymentMethod: PaymentMethods?,
    val paymentStatus: String?,
    val shippingAddress: AddressDto?,
    val subTotal: Double?,
    val shippingTotal: Double?,
    val discountTotal: Double?,
    val voucherTotal: Double?,
    val total: Double?,
    val minEstimatedDeliveryDate: String?,
    val maxEstimatedDeliveryDate: String?,
    val mallVoucherData: MallVoucherDataDto?
) : Parcelable {
  class Creator : Parcelable.Creator<MallOrderDetailDto> {
    /**
     * The arguments follow the constructor's parameter order, and each readInt consumes the
     * presence flag before its value is read.
     */
    override fun createFromParcel(parcel: Parcel) = MallOrderDetailDto(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else OrderStatus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
          // A list is stored as flag, size, then items; two tenant orders are read as 1, 2, item,
          // item.
          val size = parcel.readInt()
          ArrayList<TenantOrderDto>(size).apply {
            repeat(size) {
              add(TenantOrderDto.CREATOR.createFromParcel(parcel))
            }
          }
        },
        if (parcel.readInt() == 0) null else ShippingMethod.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcelableCreator<MallDto>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FileDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MallVoucherDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Nham24Dto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PaymentMethods.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<AddressDto>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MallVoucherDataDto.CREATOR.createFromParcel(parcel)
    )

    /**
     * Android uses this to size arrays of this type; slots start as null.
     */
    override fun newArray(size: Int): Array<MallOrderDetailDto?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MallOrderDetailDto> = Creator()
  }

  /**
   * 0 means the parceled data holds no file descriptors.
   */
  override fun describeContents() = 0

  // Each nullable value is preceded by a presence flag: 0 = null, 1 = present.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // id is written without a flag because the reader's readString()!! expects it to be non-null.
    dest.writeString(id)
    dest.writeString(createdAt)
    dest.writeString(mallOrderNumber)
    // let only binds the value to a local so it can be checked once; the flag is written first
    // either way.
    status.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        it.writeToParcel(dest, flags)
      }
    }
    tenantOrders.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        // The size goes before the items so the reader knows how many to read and can preallocate
        // the list.
        dest.writeInt(it.size)
        it.forEach { item -> item.writeToParcel(dest, flags) }
      }
    }
    type.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeString(it.name)
      }
    }
    mall.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        it.writeToParcel(dest, flags)
      }
    }
    qrCode.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        it.writeToParcel(dest, flags)
      }
    }
    mallVoucher.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        it.writeToParcel(dest, flags)
      }
    }
    nham24Data.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        it.writeToParcel(dest, flags)
      }
    }
    paymentMethod.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        it.writeToParcel(dest, flags)
      }
    }
    dest.writeString(paymentStatus)
    shippingAddress.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        it.writeToParcel(dest, flags)
      }
    }
    // A null amount writes only 0; a present one writes 1 and then the double, so null and 0.0
    // stay distinct.
    subTotal.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeDouble(it)
      }
    }
    shippingTotal.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeDouble(it)
      }
    }
    discountTotal.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeDouble(it)
      }
    }
    voucherTotal.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeDouble(it)
      }
    }
    total.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeDouble(it)
      }
    }
    // The two estimated delivery dates are plain strings and take no flag, matching the reads
    // right after the five amounts.
    dest.writeString(minEstimatedDeliveryDate)
    dest.writeString(maxEstimatedDeliveryDate)
    // This is the last value written and must stay the last value read in createFromParcel.
    mallVoucherData.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        it.writeToParcel(dest, flags)
      }
    }
  }
}
