/*
 * Holds a booking's date, delivery fee and number from JSON and makes it Parcelable, reading the
 * fields back in the order writeToParcel writes them.
 */
package com.dalletor.app.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Nham24Dto(
    val bookingDate: String?,
    val deliveryFee: Int?,
    val bookingNumber: String?
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookingDate)
        // The fee is a nullable Int, so a marker int comes first: a fee of 300 writes 1 then 300,
        // and a null fee writes only 0.
        if (deliveryFee == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(deliveryFee)
        }
        dest.writeString(bookingNumber)
    }

    companion object CREATOR : Parcelable.Creator<Nham24Dto> {
        override fun createFromParcel(source: Parcel): Nham24Dto {
            return Nham24Dto(
                source.readString(),
                if (source.readInt()==0) null else source.readInt(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<Nham24Dto?> {
            return arrayOfNulls(size)
        }
    }
}
