/*
 * Lists the two shipping choices; each @Json name equals its value, so JSON and getValue use the
 * same string.
 */
package com.dalletor.app.models.others;

import com.squareup.moshi.Json;

public enum ShippingMethod {
    @Json(name = "pickup") Pickup("pickup"),
    @Json(name = "delivery") Delivery("delivery");

    private final String value;

    public final String getValue() {
        return value;
    }

    ShippingMethod(String value) {
        this.value = value;
    }
}
