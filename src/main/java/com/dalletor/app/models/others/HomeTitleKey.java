/*
 * Names the sections of the home screen. Each constant has the same text in its JSON name, its key
 * and its Java name. The enum can be sent in an Android Parcel, which stores only the constant's
 * name and reads it back with valueOf.
 */
package com.dalletor.app.models.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

/**
 * HomeTitleKey - Home screen section identifiers
 */
public enum HomeTitleKey implements Parcelable {
    @Json(name = "BrowseByCategories") BrowseByCategories("BrowseByCategories"),
    @Json(name = "EnjoyDiscount") EnjoyDiscount("EnjoyDiscount"),
    @Json(name = "ShopByBrandCategories") ShopByBrandCategories("ShopByBrandCategories"),
    @Json(name = "ShopByStore") ShopByStore("ShopByStore"),
    @Json(name = "NewProductArrival") NewProductArrival("NewProductArrival"),
    @Json(name = "RecentlyViewed") RecentlyViewed("RecentlyViewed"),
    @Json(name = "Promotions") Promotions("Promotions");

    public static final Parcelable.Creator<HomeTitleKey> CREATOR = new HomeTitleKey.Creator();
    private final String key;

    HomeTitleKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The constant name is written rather than the key, and Creator reads it back with
        // valueOf, so the two must stay in step.
        out.writeString(name());
    }

    /**
     * Restores a HomeTitleKey from its constant name in a parcel.
     */
    public static final class Creator implements Parcelable.Creator<HomeTitleKey> {
        @Override
        public final HomeTitleKey createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // NullPointerException if the parcel gives null.
            return HomeTitleKey.valueOf(parcel.readString());
        }

        @Override
        public final HomeTitleKey[] newArray(int size) {
            return new HomeTitleKey[size];
        }
    }
}
