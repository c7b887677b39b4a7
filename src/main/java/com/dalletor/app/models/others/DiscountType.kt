/*
 * Maps discount codes from JSON or plain strings to a type with display text and symbol; from
 * returns null for null or unknown codes.
 */
package com.dalletor.app.models.others

import com.squareup.moshi.Json

enum class DiscountType(val text:String,val code:String,val symbol:String) {
    @Json(name="percentage")
    PERCENTAGE("Percentage","percentage","%"),

    @Json(name="fixed")
    AMOUNT("Amount","fixed","$");

    companion object{
        fun from(s:String?):DiscountType?{
            return values().find { it.code==s }
        }
    }
}
