package com.dalletor.app.views.discount

import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class DiscountTest : AppTest() {
    @Test fun discountedBrandsAndProductsShow() {
        signIn()
        val activity = shell(R.id.discountFragment)
        val texts = activity.shownTexts()
        assertTrue(texts.toString(), "Classic Tee" in texts && "Wireless Earbuds" in texts && "Tech Corner" in texts)
        assertTrue(texts.toString(), "Linen Shirt" !in texts)
    }
}
