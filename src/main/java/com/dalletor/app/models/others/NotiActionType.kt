/*
 * Maps a notification action string such as "open_order" to its constant; from gives null for null
 * or unmatched text.
 */
package com.dalletor.app.models.others

enum class NotiActionType(val value:String) {
    OpenOrder("open_order"),
    OpenPromotion("open_promotion"),
    OpenProduct("open_product"),
    OpenGallery("open_gallery");

    companion object{
        fun from(s:String?):NotiActionType?{
            return values().find { it.value==s }
        }
    }
}
