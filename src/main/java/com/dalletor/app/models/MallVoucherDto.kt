/*
 * Carries a mall voucher decoded from JSON by a Moshi-generated adapter and lets it pass between
 * Android components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must change together.
 * Each nullable number, enum or flag is preceded by an int marker, 0 for null and 1 for present,
 * while strings rely on Parcel's own null handling.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.dalletor.app.models.others.DiscountType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MallVoucherDto(
    val id: String,
    val title: String?,
    val amount: Double?,
    val minOrder: Double?,
    val discountType: DiscountType?,
    val startDate: String?,
    val endDate: String?,
    val voucherCode: String,
    val isUsed: Boolean?,
    val isValid: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // For example, amount = 12.5 writes 1 then 12.5, while amount = null writes only 0, and
        // the reader then skips readDouble.
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (minOrder == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(minOrder)
        }
        if (discountType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum is stored by its constant name, so renaming a DiscountType constant makes
            // DiscountType.valueOf throw for parcels written before the rename.
            parcel.writeString(discountType.name)
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(voucherCode)
        if (isUsed == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // A present Boolean takes two ints: the marker 1, then 1 for true or 0 for false.
            parcel.writeInt(if (isUsed) 1 else 0)
        }
        if (isValid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isValid) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MallVoucherDto> {
        override fun createFromParcel(parcel: Parcel): MallVoucherDto {
            // The !! on the first and eighth strings holds because writeToParcel writes the
            // non-null id and voucherCode there.
            return MallVoucherDto(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else DiscountType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MallVoucherDto?> {
            return arrayOfNulls(size)
        }
    }
}
