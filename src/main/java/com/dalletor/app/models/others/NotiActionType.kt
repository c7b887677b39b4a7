package com.dalletor.app.models.others

enum class NotiActionType(val value:String) {
    OpenOrder("open_order"),
    OpenPromotion("open_promotion"),
    OpenProduct("open_product"),
    OpenGallery("open_gallery");

    companion object{
        /**
         * This looks up DiscountType by code, not NotiActionType, so it returns null for codes
         * like "open_order".
         */
        fun from(s:String?):DiscountType?{
            return DiscountType.values().find { it.code==s }
        }
    }
}
