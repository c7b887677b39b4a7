/*
 * Holds a day, month and year as three ints that Moshi can read and write as JSON and that pass
 * through a Parcel in date, month, year order.
 */
package com.dalletor.app.models.others

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.Date

@JsonClass(generateAdapter = true)
data class DateOfBirth(
    val date: Int,
    val month: Int,
    val year: Int,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(date)
        parcel.writeInt(month)
        parcel.writeInt(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateOfBirth> {
        override fun createFromParcel(parcel: Parcel): DateOfBirth {
            return DateOfBirth(parcel)
        }

        override fun newArray(size: Int): Array<DateOfBirth?> {
            return arrayOfNulls(size)
        }

        /**
         * Starts from the current moment and replaces only the calendar day, so the time of day
         * comes from the call; date 15, month 3, year 1990 gives March 15, 1990. Calendar is
         * lenient by default, so out-of-range values roll over.
         */
        fun toDate(dateOfBirth: DateOfBirth): Date {
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based
            calendar.set(dateOfBirth.year, dateOfBirth.month - 1, dateOfBirth.date)
            return calendar.time
        }
    }
}
