/*
 * Lists product sort choices, each with a request code and a label, and parcels a choice by its
 * constant name alone.
 */
package com.dalletor.app.models.others

import android.os.Parcel
import android.os.Parcelable

enum class ProductSortOptions(var code: String,var text:String,var isChecked:Boolean = false):Parcelable{
    MostPopular("most-popular","Most Popular"),
    NewArrival("newest","New Arrival"),
    PriceLowToHigh("lowest-price","Low to High"),
    PriceHighToLow("highest-price","High to Low"),
    MostSales("most-sales","Best sell"),
    MostViewed("most-viewed","Most Viewed"),;

    /**
     * Only the name crosses the Parcel, so the receiver gets the same enum constant, whose var
     * fields, isChecked included, are shared across the whole process rather than carried over.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSortOptions> {
        override fun createFromParcel(parcel: Parcel): ProductSortOptions {
            return ProductSortOptions.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductSortOptions?> {
            return arrayOfNulls(size)
        }
    }
}
