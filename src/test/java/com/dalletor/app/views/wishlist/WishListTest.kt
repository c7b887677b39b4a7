package com.dalletor.app.views.wishlist

import app.ui2.createShellIntent
import com.dalletor.app.views.ShellActivity
import kh.com.aeonmalllogiplus.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import testing.AppTest

/** The wishlist: its products, one opened, taken off there and gone on return. */
class WishListTest : AppTest() {

    @Test fun theWishlistOpensAProductWhoseHeartTakesItOff() {
        signIn()
        val list = Robolectric.buildActivity(ShellActivity::class.java, createShellIntent(app, R.id.wishListFragment)).setup()
        try {
            settle()
            assertTrue(list.get().shownTexts().containsAll(listOf("Summer Wrap Dress", "Bluetooth Speaker")))
            list.get().tapText("Bluetooth Speaker")
            val page = launch(ShellActivity::class.java, nextStarted()!!)
            assertEquals("Bluetooth Speaker", page.text(R.id.product_name))
            page.tap(R.id.fav_btn)
            list.pause().resume()
            settle()
            assertFalse(list.get().shownTexts().contains("Bluetooth Speaker"))
            assertTrue(list.get().shownTexts().contains("Summer Wrap Dress"))
        } finally {
            runCatching { list.pause().stop().destroy() }
        }
    }
}
