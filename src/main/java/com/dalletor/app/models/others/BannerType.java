/*
 * Lists banner kinds, each paired with a fixed lowercase code string that getCode returns.
 */
package com.dalletor.app.models.others;

/**
 * BannerType - Banner types
 */
public enum BannerType {
    Main("main"),
    Spotlight("spotlight"),
    NewArrival("new_arrival");

    private final String code;

    BannerType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
