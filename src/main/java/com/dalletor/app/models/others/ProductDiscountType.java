/*
 * Lists the two discount kinds, each with a fixed code string ("discount" or "no-discount")
 * returned by getCode.
 */
package com.dalletor.app.models.others;

/**
 * ProductDiscountType - Discount types
 */
public enum ProductDiscountType {
    Discount("discount"),
    NoDiscount("no-discount");

    private final String code;

    ProductDiscountType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
