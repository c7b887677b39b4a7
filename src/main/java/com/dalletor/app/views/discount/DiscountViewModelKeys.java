/*
 * Gives DiscountViewModelKeyProvider its key: DiscountViewModel's fully qualified class name.
 */
package com.dalletor.app.views.discount;

public final class DiscountViewModelKeys {
    public static String getViewModelClassName() {
        // This literal must match DiscountViewModel's real package and name, or lookups by key
        // miss.
        return "com.dalletor.app.views.discount.DiscountViewModel";
    }
}
