/*
 * Lists the setting keys as constants. Each constant is bound to its wire string through @Json and
 * holds the same string in key, and a constant can be passed through a Parcel by its name.
 */
package com.dalletor.app.models.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public enum SettingKeys implements Parcelable {
    @Json(name = "CategoryCacheDuration") CategoryCacheDuration("CategoryCacheDuration"),
    /**
     * The constant name and the wire name differ here: JSON uses KhLocation, while a Parcel
     * carries LocationKH.
     */
    @Json(name = "KhLocation") LocationKH("KhLocation"),
    @Json(name = "Location") Location("Location"),
    @Json(name = "ShippingFee") ShippingFee("ShippingFee"),
    @Json(name = "PhoneNumber") PhoneNumber("PhoneNumber"),
    @Json(name = "Email") Email("Email"),
    @Json(name = "KhCustomerServiceNote") CustomerServiceNoteKH("KhCustomerServiceNote"),
    @Json(name = "CustomerServiceNote") CustomerServiceNote("CustomerServiceNote"),
    @Json(name = "CutOffTimeMorning") CutOffTimeMorning("CutOffTimeMorning"),
    @Json(name = "CutOffTimeAfternoon") CutOffTimeAfternoon("CutOffTimeAfternoon");

    private final String key;

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getKey() {
        return key;
    }

    SettingKeys(String key) {
        this.key = key;
    }

    public static final Parcelable.Creator<SettingKeys> CREATOR = new Creator();

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Writes the constant name, not key, so renaming a constant changes what a parcel holds.
        out.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<SettingKeys> {
        @Override
        public final SettingKeys createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException for a null string.
            return SettingKeys.valueOf(parcel.readString());
        }

        @Override
        public final SettingKeys[] newArray(int i) {
            return new SettingKeys[i];
        }
    }
}
