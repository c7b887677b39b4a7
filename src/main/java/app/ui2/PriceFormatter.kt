package app.ui2

import java.util.Locale

object PriceFormatter {
    // The amount alone, e.g. 1234.5 -> "1,234.50"; null counts as 0.
    @JvmStatic
    fun formatAmount(value: Double?): String = String.format(Locale.US, "%,.2f", value ?: 0.0)

    // A price in dollars, e.g. 12.5 -> "$12.50".
    @JvmStatic
    fun formatPrice(value: Double?): String = "$" + formatAmount(value)

    // The badge of an amount discount, e.g. 5.0 -> "-$5.00".
    @JvmStatic
    fun formatDiscountAmount(value: Double?): String = "-" + formatPrice(value)

    /**
     * One decimal with no grouping, e.g. 4.36 -> "4.4"; null gives "0.0".
     */
    @JvmStatic
    fun formatRating(value: Double?): String = String.format(Locale.US, "%.1f", value ?: 0.0)

    /**
     * Null, zero and negative values all mean no discount.
     */
    @JvmStatic
    fun hasDiscount(value: Double?): Boolean = value != null && value > 0
}
