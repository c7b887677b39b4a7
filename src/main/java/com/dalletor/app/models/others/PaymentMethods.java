/*
 * Lists the payment options, each holding its JSON code, a label for display and an icon drawable
 * resource id. Moshi maps the lowercase JSON names to constants. Parcels carry only the constant
 * name, and createFromParcel restores the constant with valueOf.
 */
package com.dalletor.app.models.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * PaymentMethods - Available payment methods
 */
public enum PaymentMethods implements Parcelable {
    @Json(name = "payway") Payway("payway", "ABA Pay", R.drawable.ic_aba_pay),
    @Json(name = "khqr") KhQR("khqr", "KHQR", R.drawable.ic_khqr),
    @Json(name = "mall_discount") MallDiscount("mall_discount", "Shop Wallet", R.drawable.ic_app_icon);

    public static final Parcelable.Creator<PaymentMethods> CREATOR = new PaymentMethods.Creator();
    private final String value;
    private final String text;
    /**
     * An Android drawable resource id, not an index into the enum.
     */
    private final int icon;

    PaymentMethods(String value, String text, int icon) {
        this.value = value;
        this.text = text;
        this.icon = icon;
    }

    public final String getValue() {
        return value;
    }

    public final String getText() {
        return text;
    }

    public final int getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only name() is written, so the parcel keeps no copy of text or icon; both come from the
        // constant when it is restored.
        out.writeString(name());
    }

    /**
     * Restores a PaymentMethods value from its constant name in a parcel.
     */
    public static final class Creator implements Parcelable.Creator<PaymentMethods> {
        @Override
        public final PaymentMethods createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf needs the exact constant name, for example "KhQR", and throws for anything
            // else.
            return PaymentMethods.valueOf(parcel.readString());
        }

        @Override
        public final PaymentMethods[] newArray(int size) {
            return new PaymentMethods[size];
        }
    }
}
