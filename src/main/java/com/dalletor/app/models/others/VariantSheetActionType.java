/*
 * Names the two actions of the variant sheet, each paired with a snake_case string returned by
 * getValue.
 */
package com.dalletor.app.models.others;

public enum VariantSheetActionType {
    BuyNow("buy_now"),
    AddToCart("add_to_cart");

    private final String value;

    public final String getValue() {
        return value;
    }

    VariantSheetActionType(String value) {
        this.value = value;
    }
}
